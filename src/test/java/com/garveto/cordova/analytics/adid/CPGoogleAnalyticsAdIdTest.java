package com.garveto.cordova.analytics.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.text.codec.TextCodec;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import org.apache.cordova.PluginResult;
import org.apache.cordova.StartedApp;
import org.apache.cordova.StartedApp.RecordingCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPGoogleAnalyticsAdIdTest {

    private CPGoogleAnalyticsAdId plugin;
    /**
     * JUnit makes a new instance per test method, so recorded results never carry over between
     * tests.
     */
    private final RecordingCallback callback = new RecordingCallback();

    @Before
    public void startApp() {
        // Taken from Cordova's plugin manager, so the plugin is set up as the app sets it up.
        plugin = StartedApp.start().plugin("CPGoogleAnalyticsAdId");
    }

    @Test
    public void paramActionWithAnIdAnswersOk() throws Exception {
        // No await here: this action's result must already be sent when execute returns.
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.paramAction, new JSONArray().put("UA-1"), callback));

        // getStatus() gives the status as an int ordinal, hence .ordinal() on the expected side.
        assertEquals(PluginResult.Status.OK.ordinal(), callback.result().getStatus());
    }

    @Test
    public void paramActionWithAnEmptyIdAnswersTheErrorMessage() throws Exception {
        // An empty ID is answered with an error result, not an exception.
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.paramAction, new JSONArray().put(""), callback));

        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.result().getStatus());
        assertEquals(TextCodec.getErrorMessage(), callback.result().getStrMessage());
    }

    @Test(expected = JSONException.class)
    public void paramActionWithoutAnArgumentThrows() throws Exception {
        // With no argument, execute throws JSONException instead of sending a result.
        plugin.execute(CPGoogleAnalyticsAdId.paramAction, new JSONArray(), callback);
    }

    @Test
    public void adIdActionAnswersTheAdvertisingIdFromTheThreadPool() throws Exception {
        // This lookup answers from another thread, so the result is read through await.
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.adIdAction, new JSONArray(), callback));

        PluginResult result = callback.await();
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        // The stub keeps one ID per process, so this second call returns the same value.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(null).getId(), result.getStrMessage());
    }

    @Test
    public void adIdActionAnswersTheFailuresMessage() throws Exception {
        // Only the next lookup fails; the stub clears the failure once thrown.
        AdvertisingIdClient.failNextWith(new IOException("Play services unavailable"));

        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.adIdAction, new JSONArray(), callback));

        PluginResult result = callback.await();
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        // The exception's message is passed through unchanged as the error text.
        assertEquals("Play services unavailable", result.getStrMessage());
    }

    @Test
    public void otherActionsAreRefused() throws Exception {
        // Unknown actions return false and send nothing to the callback.
        assertFalse(plugin.execute("other", new JSONArray(), callback));
        assertNull(callback.result());
    }
}
