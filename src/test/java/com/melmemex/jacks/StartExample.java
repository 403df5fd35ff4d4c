package com.melmemex.jacks;

import org.apache.cordova.PluginEntry;
import org.apache.cordova.StartedApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: runs MainActivity in Robolectric and prints what it loaded and registered. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Asserts nothing and only prints, so it passes unless startup throws.
        StartedApp app = StartedApp.start();
        System.out.println("loaded: " + app.loadedUrl());
        for (PluginEntry entry : app.pluginEntries) {
            System.out.println("plugin: " + entry.service);
        }
    }
}
