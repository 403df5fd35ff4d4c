package org.apache.cordova.inappbrowser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.decode.TextDecoder;
import app.strings.CipherStrings;
import app.strings.StringDecoder2;
import app.strings2.StringTable2;

import com.garveto.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.github.cyratra.Referrer;
import com.telroria.cordova.DecryptResource;

import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.StartedApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppChromeClientTest {

    /** A callback id that the bridge's id pattern takes, built from the code's own values. */
    private static final String CALLBACK_ID = CipherStrings.decode(DecryptResource.encodedBytesU[3],
            TextDecoder.encodedBytes6[9], CPGoogleAnalyticsAdId.encodedBlobS[0]);

    private InAppChromeClient client;
    private WebView view;
    private NativeToJsMessageQueue page;
    private JsPromptResult result;

    @Before
    public void startApp() throws Exception {
        StartedApp app = StartedApp.start();
        // Switched before any prompt, so bridge results wait for popAndEncode.
        page = app.pageQueue();
        client = new InAppChromeClient(app.webView);
        view = (WebView) app.webView.getView();
        // A fresh result per test; its listener does nothing, so only the shadow records confirm
        // or cancel.
        result = new JsPromptResult(r -> { });
    }

    private boolean prompt(String message, String defaultValue) {
        // Every prompt comes from the launch page URL.
        return client.onJsPrompt(view, "file:///android_asset/www/index.html", message, defaultValue, result);
    }

    @Test
    public void exceededDatabaseQuotaIsRaisedTo100MiB() {
        long[] quota = new long[1];
        // quota[0] captures the value the client hands to the updater.
        client.onExceededDatabaseQuota("url", "db", 0, 0, 0, q -> quota[0] = q);
        // 100 MiB = 100 × 1024 × 1024 = 104857600 bytes.
        assertEquals(100L * 1024 * 1024, quota[0]);
    }

    @Test
    public void geolocationIsGrantedAndNotRetained() {
        Object[] answer = new Object[3];
        // Allowed but not retained, so the grant covers only this request.
        client.onGeolocationPermissionsShowPrompt("https://example.org", (origin, allow, retain) -> {
            answer[0] = origin;
            answer[1] = allow;
            answer[2] = retain;
        });
        assertArrayEquals(new Object[]{"https://example.org", true, false}, answer);
    }

    @Test
    public void promptsOutsideTheBridgeAreLeftToTheWebView() {
        // Without the bridge prefix, null default or not, the client returns false and leaves the
        // result alone.
        assertFalse(prompt("message", null));
        assertFalse(prompt("message", "default"));
        assertFalse(shadowOf(result).wasCancelled());
        assertFalse(result.getResult());
    }

    @Test
    public void bridgePromptSendsTheMessageToItsCallbackAndConfirms() throws Exception {
        // whisk() marks the default value as a bridge prompt; the callback ID follows it directly.
        assertTrue(prompt("[1,\"a\"]", InAppBrowserDialog.whisk() + CALLBACK_ID));

        // S01 means success, no keep-callback, status 1 (OK); the JSON array follows as sent.
        assertTrue(page.popAndEncode(false).endsWith("S01 " + CALLBACK_ID + " [1,\"a\"]"));
        assertTrue(result.getResult());
        assertEquals(StringDecoder2.decodeBytesXorCc(StringTable2.encodedReply), result.getStringResult());
    }

    @Test
    public void emptyBridgeMessageSendsAnEmptyArray() throws Exception {
        assertTrue(prompt("", InAppBrowserDialog.whisk() + CALLBACK_ID));

        // An empty message goes to the callback as the empty array [].
        assertTrue(page.popAndEncode(false).endsWith("S01 " + CALLBACK_ID + " []"));
    }

    @Test
    public void badJsonInABridgeMessageSendsAJsonException() throws Exception {
        assertTrue(prompt("[1,", InAppBrowserDialog.whisk() + CALLBACK_ID));

        // F08 means failure, no keep-callback, status 8 (JSON_EXCEPTION); s marks a string
        // message.
        assertTrue(page.popAndEncode(false).contains("F08 " + CALLBACK_ID + " s"));
        assertTrue(result.getResult());
    }

    @Test
    public void otherBridgePromptsAreCancelled() throws Exception {
        // Refused because this ID does not fit the bridge's callback ID pattern.
        assertTrue(prompt("[]", InAppBrowserDialog.whisk() + "refused id"));
        assertTrue(shadowOf(result).wasCancelled());

        result = new JsPromptResult(r -> { });
        // A different prefix is cancelled too.
        assertTrue(prompt("[]", Referrer.f() + "other"));
        assertTrue(shadowOf(result).wasCancelled());
        // Neither cancelled prompt queued anything for the page.
        assertNull(page.popAndEncode(false));
    }
}
