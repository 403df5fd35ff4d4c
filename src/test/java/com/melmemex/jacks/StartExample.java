package com.melmemex.jacks;

import org.apache.cordova.PluginEntry;
import org.apache.cordova.StartedApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** The README's start: runs MainActivity in Robolectric and prints what it loaded and registered. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        StartedApp app = StartedApp.start();
        ShadowWebView view = shadowOf((android.webkit.WebView) app.webView.getView());
        System.out.println("loaded: " + view.getLastLoadedUrl());
        for (PluginEntry entry : app.pluginEntries) {
            System.out.println("plugin: " + entry.service);
        }
    }
}
