package org.apache.cordova;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.melmemex.jacks.MainActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

/**
 * MainActivity started in Robolectric as a launcher starts it, with what Cordova built for it: this
 * class sits in Cordova's package to read CordovaActivity's protected fields.
 */
public final class StartedApp {

    public final MainActivity activity;
    public final CordovaWebView webView;
    public final List<PluginEntry> pluginEntries;

    private StartedApp(MainActivity activity) {
        this.activity = activity;
        this.webView = activity.appView;
        this.pluginEntries = activity.pluginEntries;
    }

    public static StartedApp start(Intent intent) {
        // setup() runs create, start, post-create, resume and visible; idle then runs what those
        // posted, such as the page load.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return new StartedApp(activity);
    }

    public static StartedApp start() {
        // A plain launcher start: ACTION_MAIN with no extras.
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** Runs what is queued on the main thread, as its looper would. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The URL the app's web view last loaded. */
    public String loadedUrl() {
        // Robolectric's web-view shadow records the last URL passed to loadUrl.
        return shadowOf((WebView) webView.getView()).getLastLoadedUrl();
    }

    /** Whether Cordova has already created the plugin for this service. */
    public boolean created(String service) throws ReflectiveOperationException {
        // The field is private, so it is read by reflection; a renamed field throws
        // NoSuchFieldException.
        Field plugins = PluginManager.class.getDeclaredField("pluginMap");
        plugins.setAccessible(true);
        return ((Map<?, ?>) plugins.get(webView.getPluginManager())).containsKey(service);
    }

    /**
     * The queue through which the app sends results to its page, switched to Cordova's no-op
     * bridge: from then on, results wait there for popAndEncode, as they wait for the page's poll.
     */
    public NativeToJsMessageQueue pageQueue() throws ReflectiveOperationException {
        Field field = CordovaWebViewImpl.class.getDeclaredField("nativeToJsMessageQueue");
        field.setAccessible(true);
        NativeToJsMessageQueue queue = (NativeToJsMessageQueue) field.get(webView);
        // Switch before the results to be read are sent; tests do it in setup.
        queue.setBridgeMode(0);
        return queue;
    }

    /** The plugin that Cordova holds under this service name, created as Cordova creates it. */
    @SuppressWarnings("unchecked")
    public <T extends CordovaPlugin> T plugin(String service) {
        // Unchecked cast: a wrong T fails with ClassCastException where the caller assigns it, not
        // here.
        return (T) webView.getPluginManager().getPlugin(service);
    }

    /** A CallbackContext that records the result a plugin sends, from any thread. */
    public static final class RecordingCallback extends CallbackContext {
        /**
         * A count of one: the first result releases await; later results only overwrite the field.
         */
        private final CountDownLatch sent = new CountDownLatch(1);
        /**
         * volatile, so a result sent from a pool thread is seen by the test thread.
         */
        private volatile PluginResult result;

        public RecordingCallback() {
            // The null web view is never reached, since sendPluginResult is overridden below.
            super("test-callback", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            result = pluginResult;
            sent.countDown();
        }

        /** The result sent so far, or null. */
        public PluginResult result() {
            return result;
        }

        /** Waits for the result, running the main looper meanwhile, and fails after ten seconds. */
        public PluginResult await() throws InterruptedException {
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
            // Polls every 10 ms, running main-thread work the plugin posted while the test waits.
            while (!sent.await(10, TimeUnit.MILLISECONDS)) {
                idle();
                // Checked after each poll, so failure comes shortly after ten seconds, not exactly
                // at it.
                if (System.nanoTime() > end) {
                    throw new AssertionError("no result was sent");
                }
            }
            return result;
        }
    }
}
