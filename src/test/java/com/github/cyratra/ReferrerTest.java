package com.github.cyratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import app.text.XorTextHelper;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.vending.PlayStoreReferrerService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.cordova.PluginResult;
import org.apache.cordova.StartedApp;
import org.apache.cordova.StartedApp.RecordingCallback;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {

    private StartedApp app;
    private Referrer plugin;
    private final RecordingCallback callback = new RecordingCallback();

    @Before
    public void startApp() {
        app = StartedApp.start();
        plugin = app.plugin("Referrer");
    }

    /**
     * Every test reads through here: sends the action, waits, and checks the service connection
     * was ended.
     */
    private PluginResult ask() throws Exception {
        assertTrue(plugin.execute(XorTextHelper.decodeThreeBytes(), new JSONArray(), callback));
        PluginResult result = callback.await();
        // Checked after the answer, so an error answer must also come after unbinding.
        assertTrue("the connection is ended", shadowOf(app.activity.getApplication()).getBoundServiceConnections().isEmpty());
        return result;
    }

    /**
     * Collects only values: the tests check what the plugin answers, not its key names.
     */
    private static Set<String> values(JSONObject object) throws Exception {
        Set<String> values = new HashSet<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            values.add(String.valueOf(object.get(keys.next())));
        }
        return values;
    }

    @Test
    public void answersTheReferrerDetailsUnderThreeKeys() throws Exception {
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=test");
        // Timestamps are longs; values() turns them into decimal text, 1700000000L becoming
        // "1700000000".
        details.putLong("referrer_click_timestamp_seconds", 1700000000L);
        details.putLong("install_begin_timestamp_seconds", 1700000100L);
        PlayStoreReferrerService.install(app.activity, details);

        PluginResult result = ask();

        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject answer = new JSONObject(result.getMessage());
        // Exactly three entries: the referrer string and both timestamps.
        assertEquals(3, answer.length());
        Set<String> expected = new HashSet<>();
        expected.add("utm_source=test");
        expected.add("1700000000");
        expected.add("1700000100");
        assertEquals(expected, values(answer));
    }

    @Test
    public void withoutThePlayStoreAnswersTheLibrarysErrorCode() throws Exception {
        // No store installed, so the library's FEATURE_NOT_SUPPORTED code is what the plugin must
        // forward.
        PluginResult result = ask();

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        JSONObject error = new JSONObject(result.getMessage());
        assertEquals(1, error.length());
        assertTrue(values(error).contains(String.valueOf(InstallReferrerResponse.FEATURE_NOT_SUPPORTED)));
    }

    @Test
    public void failedReadAnswersAnError() throws Exception {
        // The service answers with a null bundle, which must end in an error text.
        PlayStoreReferrerService.install(app.activity, null);

        PluginResult result = ask();

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        JSONObject error = new JSONObject(result.getMessage());
        assertEquals(1, error.length());
        // A String value, so the failure is told apart from the numeric response code above.
        assertTrue("an error text, not a response code", error.get(error.keys().next()) instanceof String);
    }

    @Test
    public void otherActionsAreRefused() throws Exception {
        assertFalse(plugin.execute("other", new JSONArray(), callback));
    }
}
