package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising-ID client, an ad service that can't be had here:
 * the served client refuses to run without Google-signed Play services. It holds only what the app
 * calls. As a device does, it reports one random advertising ID per process; it fails only after a
 * test's own call to failNextWith.
 */
public class AdvertisingIdClient {

    private static final String ID = UUID.randomUUID().toString();
    private static volatile IOException failure;

    /** For tests: the next lookup throws this instead of answering. */
    public static void failNextWith(IOException e) {
        failure = e;
    }

    /**
     * Ignores the thread here; the real client throws on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        IOException e = failure;
        if (e != null) {
            failure = null;
            throw e;
        }
        return new Info(ID);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
