package com.telroria.cordova;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.StartedApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecryptResourceTest {

    /**
     * remapUri must return this URL unchanged, and reading it gives the asset's bytes as stored.
     */
    private static final Uri PAGE = Uri.parse("file:///android_asset/www/index.html");
    /** A test asset, which the plugin's include pattern doesn't take. */
    private static final Uri PLAIN = Uri.parse("file:///android_asset/plain.txt");

    private StartedApp app;
    private CordovaResourceApi resources;

    @Before
    public void startApp() {
        app = StartedApp.start();
        resources = app.webView.getResourceApi();
    }

    /**
     * Closes the stream in every case; transferTo needs Java 9 or later.
     */
    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }

    /**
     * Raw asset bytes, read past Cordova, as the expected value.
     */
    private byte[] asset(String path) throws IOException {
        return read(app.activity.getAssets().open(path));
    }

    @Test
    public void unmarkedUrlPassesRemapUnchangedAndReadsAsItIs() throws Exception {
        Uri remapped = resources.remapUri(PAGE);

        assertEquals(PAGE, remapped);
        assertArrayEquals(asset("www/index.html"), read(resources.openForRead(remapped, true).inputStream));
    }

    @Test
    public void pluginUriOfAnAssetOutsideThePatternReadsTheAssetUnchanged() throws Exception {
        // A plugin URI addressed to DecryptResource, carrying the asset's own URI as origUri.
        Uri pluginUri = new Uri.Builder().scheme(CordovaResourceApi.PLUGIN_URI_SCHEME)
                .authority("DecryptResource").appendQueryParameter("origUri", PLAIN.toString()).build();

        CordovaResourceApi.OpenForReadResult result = resources.openForRead(pluginUri, true);

        // The .txt asset must be served as text/plain.
        assertEquals("text/plain", result.mimeType);
        assertArrayEquals(asset("plain.txt"), read(result.inputStream));
    }
}
