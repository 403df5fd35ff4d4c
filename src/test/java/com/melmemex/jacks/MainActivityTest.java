package com.melmemex.jacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.decode.StringDecryptor;
import res.textcodec.strings.ExtraKeys;

import org.apache.cordova.StartedApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both tests expect this page loaded, whether or not the exit flag is set.
     */
    private static final String LAUNCH_URL = "file:///android_asset/www/index.html";

    @Test
    public void startLoadsTheLaunchUrlAndCreatesTheOnloadPlugin() throws Exception {
        StartedApp app = StartedApp.start();

        assertEquals(LAUNCH_URL, app.loadedUrl());
        // DecryptResource must exist right after start, before any page asks for it.
        assertTrue(app.created("DecryptResource"));
        // Without the extra the task stays in front.
        assertFalse(shadowOf(app.activity).isTaskMovedToBack());
    }

    @Test
    public void exitFlagMovesTheTaskBackAndStillLoadsThePage() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra(StringDecryptor.decodeSimple(ExtraKeys.exitOnBack), true);

        StartedApp app = StartedApp.start(intent);

        // The task moves back, yet the page load still happens.
        assertTrue(shadowOf(app.activity).isTaskMovedToBack());
        assertEquals(LAUNCH_URL, app.loadedUrl());
    }
}
