package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the Play Store app's install-referrer service, a host that isn't here. Under
 * Robolectric, install(...) puts the package com.android.vending on the device, new enough for
 * the install-referrer library, and binds the library's service intent to this service, which
 * answers with the details it was handed. The library's own code does the connecting and reading.
 */
public class PlayStoreReferrerService extends IGetInstallReferrerService.Stub {

    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    /** The oldest Play Store version the install-referrer library accepts. */
    public static final int MIN_VERSION_CODE = 80837300;

    private final Bundle details;

    public PlayStoreReferrerService(Bundle details) {
        this.details = details;
    }

    @Override
    public Bundle c(Bundle request) {
        return details;
    }

    /** Installs the Play Store stand-in, answering every referrer request with these details. */
    public static void install(Context context, Bundle details) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = MIN_VERSION_CODE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        ComponentName service = new ComponentName(PACKAGE, SERVICE);
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.installPackage(info);
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(ACTION));
        Intent intent = new Intent(ACTION).setComponent(service);
        shadowOf((Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(intent, service, new PlayStoreReferrerService(details));
    }
}
