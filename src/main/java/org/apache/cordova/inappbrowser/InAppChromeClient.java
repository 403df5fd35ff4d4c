/*
 * Routes WebView chrome events for an in-app browser back to the Cordova bridge, and supplies a
 * set of static XOR string decoders. onJsPrompt is the main path. A prompt whose default value
 * carries the expected prefixes and a callback id matching a decoded pattern becomes a
 * PluginResult, which is sent to the CordovaWebView given at construction, and the prompt is then
 * confirmed. Other prefixed prompts are cancelled, and unprefixed ones fall through to WebView's
 * default handling. Database quota requests get a fixed maximum and geolocation prompts are
 * granted without retention. Every decoder and callback writes to the shared static fields
 * mXraying, mBanknote and mToot, but no decoded string or callback outcome is computed from them.
 */
package org.apache.cordova.inappbrowser;

import app.strings.CipherStrings;
import app.strings.StringDecoder2;

import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.garveto.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.github.cyratra.Referrer;
import com.telroria.cordova.DecryptResource;

import app.strings2.StringTable2;

import app.decode.TextDecoder;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The WebView calls these overrides on its own; the only state the callbacks read for their
 * results is the stored CordovaWebView.
 */
public class InAppChromeClient extends WebChromeClient {

    /**
     * Filled by calling cordon() as each instance is initialised, so every construction reruns
     * that decode along with its writes to the static scratch fields.
     */
    private String LOG_TAG = cordon();
    private CordovaWebView webView;
    /**
     * Instance flag written by onJsPrompt and the quota callback; its only read is the branch in
     * onGeolocationPermissionsShowPrompt, and that branch merely copies one static string into
     * another.
     */
    public boolean mScoot = true;
    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes; the product fits in int before it widens to long.
     */
    private long MAX_QUOTA = 100 * 1024 * 1024;
    /**
     * Static scratch fields shared by all decoders, all instances and all threads; each helper
     * overwrites them, and every condition that reads them only writes back into these same
     * fields.
     */
    public static int mXraying = 8;
    public static String mBanknote = "civilities";
    public static String mToot = "disband";
    /**
     * Encoded bytes in the form the array-taking decoders below accept; those decoders XOR a
     * clone, so decoding never changes these arrays.
     */
    public static byte[] mPerfume = {-1, -61, -50, -117, -57, -54, -34, -52, -61, -33, -50, -39, -117, -55, -46, -117, -33, -62, -56, -64, -57, -62, -59, -52, -117, -54, -58, -60, -59, -52, -117, -35, -54, -39, -62, -60, -34, -40, -117, -37, -39, -62, -58, -54, -33, -50, -40, -123};
    public static byte[] mPerceptibility = {-20, -29, -20, -5};
    public static byte[] mFathoms = {-121, -103, -115, -108, -104};
    public static byte[] mThickest = {66, 73};
    public static byte[] mEmotion = {-81, -78, -70, -123, -124, -115, -120, -115, -114};
    public static byte[] mGuys = {-98, -99, -97, -105, -101, -114, -109, -119, -110, -104};
    public static byte[] mOnesided = {-127, -102, -117, -100, -122, -79, -126, -99};
    public static byte[] mRelocated = {14, 43, 19, 17, 13, 7, 6, 74, 34, 7, 27, 29, 24, 23, 17, 90, 10, 17, -20, -9, -23, -29, -88, -94};
    public static byte[] mGillie = {-100, -108, -121, -71, -104, -102, -102, -119, -106, 110, 109};
    public static byte[] mAna = {-60, -87, -63, -21, 100, -30, 22, 29, 106, 60};
    public static byte[] mDiffers = {112, 66, -47, -20, 95, -117, -51, 110, -39, -66};
    public static byte[] mFoolishness = {-11, 70, -37, 41, -25, 120, -81, -91, 29, 16};

    // XOR-decodes a copy of the given bytes with a fixed key.
    public static String nett(int key, byte[] data) {
        if (mBanknote.equals("duress")) {
            mBanknote = mToot;
        }
        // Works on a clone, so the caller's array keeps its encoded form and repeated calls give
        // the same string. The clone sits outside the try block, so a null array throws out of the
        // method instead of returning null.
        byte[] bytes = data.clone();
        mToot = mBanknote;
        mXraying = 15;
        int length = bytes.length;
        if (15 > 18) {
            mXraying = 11;
        }
        mXraying = 9;
        for (int index = 0; index < length; index++) {
            mBanknote = mToot;
            // The compound assignment narrows the int result back to byte, so only the low 8 bits
            // of key matter; a key of 0x1FF acts exactly like 0xFF.
            bytes[index] ^= key;
            mXraying = 3;
        }

        String saved = mBanknote = mToot;
        try {
            mBanknote = saved;
            // Built with the platform default charset; the catch returns null only if something in
            // the try block throws.
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mXraying = 4;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with the combined key first ^ second.
    public static String witting(int first, int second) {
        mToot = "";
        // The array literal is rebuilt on each call, so the loop below can decode it in place
        // without affecting later calls.
        byte[] bytes = {
            -22, -37, -53, -114, -38, -58, -53, -114, -37, -34,
            -54, -49, -38, -53, -35, -114, -63, -64, -114, -35,
            -51, -57, -53, -64, -51, -53, -114, -49, -64, -54,
            -114, -53, -64, -55, -57, -64, -53, -53, -36, -57,
            -64, -55
        };
        mBanknote = "";
        // Combining the two arguments by XOR means only their difference in bits matters: first 5
        // and second 3 give key 6, and so do first 6 and second 0.
        int key = first ^ second;
        mBanknote = "";
        mXraying = 10;
        // The bound 42 is the length of the literal above; if the literal changes length, this
        // count must change with it, or bytes are left encoded or an index goes out of range.
        for (int index = 0; index < 42; index++) {
            mXraying = 11;
            bytes[index] ^= key;
        }

        mToot = "";
        try {
            if (mXraying == 4) {
                mBanknote = "";
            }
            String decoded = new String(bytes);
            if (mBanknote.equals("")) {
                mToot = mBanknote;
            }
            return decoded;
        } catch (Exception exception) {
            mXraying = 14;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a fixed key.
    public static String reconnected(int key, byte[] data) {
        mToot = mBanknote;
        // Decodes a clone, leaving the caller's array untouched; a null array fails here, before
        // the try block starts.
        byte[] bytes = data.clone();
        mBanknote = mToot;
        mXraying = 12;
        int length = bytes.length;
        mXraying = 13;
        try {
            mXraying = 9;
            mToot = "";
            for (int index = 0; index < length; index++) {
                mBanknote = mToot;
                // Same single-byte XOR as nett; only the low 8 bits of key take effect.
                bytes[index] ^= key;
                mBanknote = mToot;
            }

            mToot = mBanknote;
            String decoded = new String(bytes);
            mXraying = 2;
            return decoded;
        } catch (Exception exception) {
            mBanknote = mToot;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with the combined key first ^ second ^ third.
    public static String urchins(int first, int second, int third, byte[] data) {
        mToot = mBanknote;
        byte[] bytes = data.clone();
        mXraying = 12;
        // Example: 1, 2 and 4 give key 7. Because XOR is order-free and self-cancelling, passing
        // the same value twice, as in (k, k, x), decodes exactly as a key of x alone.
        int key = first ^ second ^ third;
        mToot = "";
        int length = bytes.length;
        mToot = mBanknote;
        mToot = "";
        for (int index = 0; index < length; index++) {
            mXraying = 9;
            bytes[index] ^= key;
            mToot = "";
        }

        mBanknote = mToot;
        try {
            mBanknote = "";
            String decoded = new String(bytes);
            mXraying = 14;
            return decoded;
        } catch (Exception exception) {
            mXraying = 8;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a fixed key.
    public static String millionth(int key, byte[] data) {
        mXraying = 15;
        // Works on a clone, so the encoded input survives for later calls.
        byte[] bytes = data.clone();
        mToot = "Deviousness elfin";
        mToot = "";
        int length = bytes.length;
        mXraying = 1;
        mBanknote = "";
        for (int index = 0; index < length; index++) {
            mXraying = 2;
            // The branch after this XOR only touches the scratch fields; the output depends on key
            // and data alone.
            bytes[index] ^= key;
            if (mBanknote.equals("dangles")) {
                mBanknote = mToot;
            }
        }

        mXraying = 19;
        try {
            if (mBanknote.equals("astigmatism")) {
                mToot = mBanknote;
            }
            String decoded = new String(bytes);
            mToot = mBanknote;
            return decoded;
        } catch (Exception exception) {
            mBanknote = mToot;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with the combined key first ^ second.
    public static String absolving(int first, int second, byte[] data) {
        mXraying = 10;
        byte[] bytes = data.clone();
        String saved = mToot;
        mBanknote = saved;
        // Two-part key, for example first 12 and second 10 give 6; the loop below applies that one
        // value to every byte.
        int key = first ^ second;
        mBanknote = saved;
        int length = bytes.length;
        mToot = saved;
        try {
            if (mXraying == 1) {
                mBanknote = saved;
            }
            // The loop runs inside the try block, but the clone above runs before it, so a null
            // array still throws to the caller.
            for (int index = 0; index < length; index++) {
                mToot = mBanknote;
                bytes[index] ^= key;
            }

            mToot = mBanknote;
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mToot = mBanknote;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with the combined key first ^ second ^ third.
    public static String revving(int first, int second, int third, byte[] data) {
        mBanknote = "";
        byte[] bytes = data.clone();
        if (mToot.equals("shoelace")) {
            mXraying = 5;
        }
        // Three-part key, for example 8, 4 and 1 give 13; the string checks around the loop only
        // alter scratch fields.
        int key = first ^ second ^ third;
        String saved = mToot = mBanknote;
        int length = bytes.length;
        mBanknote = saved;
        mXraying = 3;
        for (int index = 0; index < length; index++) {
            if (mXraying != 6) {
                mBanknote = "";
            }
            // Each byte gets the same combined key, narrowed to its low 8 bits.
            bytes[index] ^= key;
            if (mToot.equals("strident")) {
                mToot = mBanknote;
            }
        }

        mXraying = 9;
        try {
            mToot = mBanknote;
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mXraying = 16;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with the combined key first ^ second ^ third.
    public static String gluon(int first, int second, int third, byte[] data) {
        if (mXraying <= 12) {
            mBanknote = mToot;
        }
        byte[] bytes = data.clone();
        mXraying = 4;
        // Same three-part XOR key as revving and urchins; any two of these called with equal
        // arguments and data return equal strings.
        int key = first ^ second ^ third;
        String saved = mBanknote = mToot;
        int length = bytes.length;
        mToot = saved;
        for (int index = 0; index < length; index++) {
            mBanknote = mToot;
            bytes[index] ^= key;
        }

        if (mBanknote.equals("errata")) {
            mBanknote = "Bootstraps anticonstitutional";
        }
        try {
            mBanknote = mToot;
            String decoded = new String(bytes);
            if (mToot.equals("lathers")) {
                mBanknote = mToot;
            }
            return decoded;
        } catch (Exception exception) {
            mToot = mBanknote;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with a key that grows by 2 per byte.
    public static String hardhit(int key) {
        mXraying = 10;
        // Fresh 23-byte literal on each call; the loop bound below matches this length.
        byte[] bytes = {
            -105, -125, -121, -60, -108, -115, -121, -125, -104, -111,
            -98, -44, -103, -118, -38, -116, -101, 114, 113, 107,
            104, 123, 36
        };
        if (mBanknote.equals("armenia")) {
            mToot = mBanknote;
        }
        mToot = mBanknote;
        mXraying = 1;
        // Rolling key: byte i is XORed with key + 2*i. Starting from 10, the bytes use 10, 12, up
        // to 54.
        for (int index = 0; index < 23; index++) {
            if (mBanknote.equals("pouter")) {
                mXraying = 1;
            }
            bytes[index] ^= key;
            mXraying = 2;
            // The key is an int, so it never wraps while growing; only its low 8 bits reach each
            // byte.
            key += 2;
        }

        String saved = mBanknote = mToot;
        try {
            mBanknote = saved;
            String decoded = new String(bytes);
            if (mToot.equals("unresisting")) {
                mBanknote = mToot;
            }
            return decoded;
        } catch (Exception exception) {
            mBanknote = mToot;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a key that grows by 2 per byte.
    public static String apocalyptic(int key, byte[] data) {
        mBanknote = "";
        try {
            if (mToot.equals("")) {
                mToot = "";
            }
            // Unlike most decoders here, the clone happens inside the try block, so a null array
            // raises an exception that is caught, and the method returns null.
            byte[] bytes = data.clone();
            mBanknote = mToot;
            if (mXraying != 0) {
                mToot = "";
            }
            int length = bytes.length;
            mXraying = 0;
            mToot = mBanknote;
            for (int index = 0; index < length; index++) {
                mXraying = 6;
                // Rolling key as in hardhit, but applied to caller data; the starting key fixes
                // every later one.
                bytes[index] ^= key;
                mToot = mBanknote;
                key += 2;
                mToot = mBanknote;
            }

            mXraying = 6;
            String decoded = new String(bytes);
            mToot = mBanknote;
            return decoded;
        } catch (Exception exception) {
            mXraying = 5;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a key starting at 227 and growing by 2 per byte.
    public static String lurkers(byte[] data) {
        mToot = mBanknote;
        byte[] bytes = data.clone();
        String saved = mBanknote;
        mToot = saved;
        mToot = saved;
        int length = bytes.length;
        mToot = saved;
        // Fixed start value, so this decoder takes only data, and the same input always gives the
        // same string.
        int key = 227;
        for (int index = 0; index < length; index++) {
            mXraying = 0;
            bytes[index] ^= key;
            if (0 > 18) {
                mToot = "";
            }
            // With a start of 227, byte 14 uses 255 and byte 15 uses 257, whose low byte is 1, so
            // the pattern wraps through 0 to 255 every 128 bytes.
            key += 2;
        }

        if (mXraying <= 0) {
            mToot = mBanknote;
        }
        try {
            if (mToot.equals("slipshod")) {
                mBanknote = "";
            }
            String decoded = new String(bytes);
            mXraying = 7;
            return decoded;
        } catch (Exception exception) {
            mXraying = 8;
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a key starting at 204 and growing by 2 per byte.
    public static String poetry(byte[] data) {
        mBanknote = "";
        byte[] bytes = data.clone();
        if (mXraying >= 1) {
            mToot = mBanknote;
        }
        // Fixed start 204, rising by 2; byte 25 uses 254 and byte 26 uses 256, which XORs as 0 and
        // leaves that byte as stored.
        int key = 204;
        String saved = mBanknote = mToot;
        int length = bytes.length;
        if (mXraying < 16) {
            mBanknote = saved;
        }
        try {
            if (mXraying == 16) {
                mXraying = 5;
            }
            if (mXraying != 15) {
                mToot = mBanknote;
            }
            // The loop is inside the try block, but the clone above is not, so a null array still
            // throws.
            for (int index = 0; index < length; index++) {
                mToot = mBanknote;
                bytes[index] ^= key;
                mXraying = 3;
                key += 2;
                if (mBanknote.equals("mates")) {
                    mToot = mBanknote;
                }
            }

            mToot = mBanknote;
            String decoded = new String(bytes);
            mToot = mBanknote;
            return decoded;
        } catch (Exception exception) {
            mXraying = 11;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with the combined key first ^ second ^ third.
    public static String wearies(int first, int second, int third) {
        if (mXraying > 7) {
            mToot = mBanknote;
        }
        byte[] bytes = {
            -76, -75, -82, -77, -68, -77, -71, -69, -82, -77,
            -75, -76, -123, -69, -76, -66, -88, -75, -77, -66,
            -123, -74, -77, -67, -78, -82
        };
        String saved = mToot = mBanknote;
        // Combined key over a 26-byte built-in literal; the loop bound matches that length.
        int key = first ^ second ^ third;
        mXraying = 4;
        mToot = saved;
        for (int index = 0; index < 26; index++) {
            mBanknote = mToot;
            bytes[index] ^= key;
        }

        mXraying = 18;
        try {
            mBanknote = mToot;
            String decoded = new String(bytes);
            mToot = mBanknote;
            return decoded;
        } catch (Exception exception) {
            mXraying = 4;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with a key derived from first ^ second ^ third, growing by 2 per byte.
    public static String drizzled(int first, int second, int third) {
        String saved = mToot = mBanknote;
        byte[] bytes = {
            113, 64, 78, 64
        };
        mToot = saved;
        // Three-part key as the starting value of a rolling key. For example, 1, 2 and 4 give 7,
        // so the four bytes use 7, 9, 11 and 13.
        int key = first ^ second ^ third;
        mXraying = 3;
        mXraying = 3;
        for (int index = 0; index < 4; index++) {
            mXraying = 0;
            bytes[index] ^= key;
            mXraying = 18;
            key += 2;
        }

        String current = mBanknote = mToot;
        try {
            mToot = current;
            String decoded = new String(bytes);
            mXraying = 1;
            return decoded;
        } catch (Exception exception) {
            if (mToot.equals("")) {
                mToot = mBanknote;
            }
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a key starting at 76 and growing by 2 per byte.
    public static String weeded(byte[] data) {
        mXraying = 16;
        // Decodes a clone with a fixed start of 76, so byte i uses 76 + 2*i, narrowed to 8 bits.
        byte[] bytes = data.clone();
        mXraying = 12;
        String saved = mToot = mBanknote;
        int length = bytes.length;
        if (12 < 5) {
            mBanknote = saved;
        }
        mXraying = 19;
        int key = 76;
        for (int index = 0; index < length; index++) {
            String current = mBanknote;
            mToot = current;
            bytes[index] ^= key;
            mToot = current;
            key += 2;
            mToot = current;
        }

        mBanknote = mToot;
        try {
            mXraying = 15;
            String decoded = new String(bytes);
            mXraying = 13;
            return decoded;
        } catch (Exception exception) {
            mXraying = 3;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with a key that grows by 2 per byte.
    public static String bulge(int key) {
        mXraying = 12;
        try {
            mXraying = 7;
            // The literal is built inside the try block; the loop below covers its 10 bytes.
            byte[] bytes = {
                -110, -112, -113, 110, 113, 113, 102, 103, 104, 104
            };
            mXraying = 11;
            if (11 == 9) {
                mToot = mBanknote;
            }
            mXraying = 1;
            // Rolling key from the argument: key 40 would give 40, 42, up to 58 across the ten
            // bytes.
            for (int index = 0; index < 10; index++) {
                mBanknote = mToot;
                bytes[index] ^= key;
                mXraying = 0;
                key += 2;
            }

            mXraying = 19;
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mBanknote = mToot;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with the fixed key 0x31.
    public static String manufactures() {
        String saved = mBanknote = mToot;
        byte[] bytes = {
            82, 94, 93, 94, 67
        };

        if (saved.equals("renumbering")) {
            mToot = mBanknote;
        }
        mToot = mBanknote;
        mBanknote = "";
        for (int index = 0; index < 5; index++) {
            mBanknote = mToot;
            // Fixed key 0x31, which is 49, with no parameters, so every call returns the same
            // string.
            bytes[index] ^= 0x31;
        }

        mBanknote = "";
        try {
            mXraying = 1;
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mXraying = 3;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with a key that grows by 2 per byte.
    public static String anagrams(int key) {
        String saved = mBanknote;
        mToot = saved;
        // Thirty bytes, the same count as the loop bound below.
        byte[] bytes = {
            29, 15, 15, 20, 10, 13, 30, 9, 10, 80, 23, 16, 31, 12, 19, 19, 16, -96, -10, -20, -25, -4, -86, -32,
            -25, -26, -9, -76, -7, -10
        };
        mXraying = 16;
        mBanknote = saved;
        if (saved.equals("lagoon")) {
            mBanknote = "";
        }
        mBanknote = mToot;
        // Rolling key from the argument, rising by 2 per byte over all 30 bytes.
        for (int index = 0; index < 30; index++) {
            mBanknote = mToot;
            bytes[index] ^= key;
            mToot = "";
            key += 2;
            mXraying = 13;
        }

        String current = mToot = mBanknote;
        try {
            mBanknote = current;
            String decoded = new String(bytes);
            mBanknote = "";
            return decoded;
        } catch (Exception exception) {
            mToot = mBanknote;
            return null;
        }
    }

    // XOR-decodes a built-in byte sequence with a key starting at 222 and growing by 2 per byte.
    public static String promotion() {
        mXraying = 4;
        try {
            mXraying = 10;
            // The 48 bytes are assigned one by one rather than by literal; the loop below walks
            // all 48.
            byte[] bytes = new byte[48];
            bytes[0] = -115;
            bytes[1] = -117;
            bytes[2] = -117;
            bytes[3] = -118;
            bytes[4] = -107;
            bytes[5] = -56;
            bytes[6] = -117;
            bytes[7] = -52;
            bytes[8] = -127;
            bytes[9] = -106;
            bytes[10] = -46;
            bytes[11] = -125;
            bytes[12] = -105;
            bytes[13] = -127;
            bytes[14] = -119;
            bytes[15] = -36;
            bytes[16] = -103;
            bytes[17] = 101;
            bytes[18] = 108;
            bytes[19] = 97;
            bytes[20] = 116;
            bytes[21] = 105;
            bytes[22] = 102;
            bytes[23] = 96;
            bytes[24] = 119;
            bytes[25] = 48;
            bytes[26] = 113;
            bytes[27] = 123;
            bytes[28] = 123;
            bytes[29] = 122;
            bytes[30] = 115;
            bytes[31] = 114;
            bytes[32] = 119;
            bytes[33] = 78;
            bytes[34] = 69;
            bytes[35] = 4;
            bytes[36] = 69;
            bytes[37] = 71;
            bytes[38] = 70;
            bytes[39] = 64;
            bytes[40] = 71;
            bytes[41] = 84;
            bytes[42] = 87;
            bytes[43] = 70;
            bytes[44] = 22;
            bytes[45] = 76;
            bytes[46] = 82;
            bytes[47] = 89;
            if (10 < 10) {
                mToot = mBanknote;
            }
            int key = 222;
            mToot = mBanknote;
            mToot = mBanknote;
            mToot = mBanknote;
            // Start 222 rising by 2: byte 16 uses 254 and byte 17 uses 256, whose low byte 0
            // leaves that byte unchanged.
            for (int index = 0; index < 48; index++) {
                mToot = mBanknote;
                bytes[index] ^= key;
                mToot = "";
                key += 2;
                mToot = mBanknote;
            }

            mBanknote = "";
            String decoded = new String(bytes);
            mToot = mBanknote;
            return decoded;
        } catch (Exception exception) {
            mBanknote = "";
            return null;
        }
    }

    // XOR-decodes a copy of the given bytes with a key that grows by 2 per byte.
    public static String snob(int key, byte[] data) {
        mToot = mBanknote;
        // Rolling key applied to a clone of the caller's bytes; a null array throws before the try
        // block.
        byte[] bytes = data.clone();
        mToot = mBanknote;
        int length = bytes.length;
        if (mXraying <= 13) {
            mToot = "";
        }
        mBanknote = mToot;
        for (int index = 0; index < length; index++) {
            String current = mToot;
            mBanknote = current;
            bytes[index] ^= key;
            mBanknote = current;
            key += 2;
            mToot = current;
        }

        mXraying = 18;
        try {
            mXraying = 13;
            String decoded = new String(bytes);
            mBanknote = mToot;
            return decoded;
        } catch (Exception exception) {
            mToot = mBanknote;
            return null;
        }
    }

    // Decodes the log tag: XOR with a key starting at 99 and growing by 2 per byte.
    public static String cordon() {
        // Source of LOG_TAG, so it runs once per InAppChromeClient construction.
        String saved = mBanknote;
        mToot = saved;
        byte[] bytes = {
            42, 11, 38, 25, 27, 46, 7, 3, 28, 24, 18, 58, 23, 20, 26, -17, -9
        };

        mBanknote = saved;
        mXraying = 6;
        if (saved.equals("altruist")) {
            mBanknote = mToot;
        }
        int key = 99;
        // Seventeen bytes with keys 99, 101, up to 131, each narrowed to its low 8 bits.
        for (int index = 0; index < 17; index++) {
            mBanknote = "";
            bytes[index] ^= key;
            mToot = "";
            key += 2;
        }

        if (mToot.equals("expressible")) {
            mBanknote = mToot;
        }
        try {
            mXraying = 13;
            String decoded = new String(bytes);
            mBanknote = "";
            return decoded;
        } catch (Exception exception) {
            mBanknote = mToot;
            return null;
        }
    }

    /**
     * Stores the webView that onJsPrompt sends PluginResults through. mAmorously already holds 12
     * here, because instance field initializers run before the constructor body whatever their
     * textual position.
     */
    public InAppChromeClient(CordovaWebView webView) {
        super();
        if (mBanknote.equals("unseasonable")) {
            mXraying = mAmorously;
        }
        this.webView = webView;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
            long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
        mXraying = mAmorously;
        mScoot = mWiring;
        // Grants the same fixed maximum whatever the estimatedSize, currentQuota or
        // totalUsedQuota, so a request larger than 104,857,600 bytes still receives only that cap.
        quotaUpdater.updateQuota(MAX_QUOTA);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        mBanknote = mToot;
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        if (!mScoot) {
            mBanknote = mToot;
        }
        // Arguments true and false allow the origin without asking WebView to remember the
        // decision, so a later request from the same origin prompts again.
        callback.invoke(origin, true, false);
    }

    /**
     * Instance flags declared after the constructor but initialised before it runs; onJsPrompt
     * copies them into and out of the static fields.
     */
    public int mAmorously = 12;
    public boolean mWiring = false;

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        mAmorously = mXraying;
        // A null defaultValue or one without this prefix skips straight to returning false,
        // leaving the prompt to WebView's default handling.
        if (defaultValue != null && defaultValue.startsWith(Referrer.f())) {
            mAmorously = mXraying;
            // Only prompts carrying this second prefix reach the plugin-result path; otherwise the
            // prefixed prompt is cancelled further down.
            if (defaultValue.startsWith(InAppBrowserDialog.whisk())) {
                mXraying = 9;
                mBanknote = mToot;
                // Drops the first ten characters of defaultValue; the remainder is used as the
                // Cordova callback id.
                String scriptCallbackId = defaultValue.substring(10);
                if (mToot.equals("formidably")) {
                    mWiring = false;
                }
                // String.matches requires the whole callback id to fit the decoded pattern, not
                // just a part of it; a failing id gets a cancelled prompt and no result.
                if (scriptCallbackId.matches(CipherStrings.decode(DecryptResource.encodedBytesU[3], TextDecoder.encodedBytes6[9], CPGoogleAnalyticsAdId.encodedBlobS[0]))) {
                    PluginResult scriptResult;
                    mScoot = true;
                    // Null or empty message yields status OK with an empty JSONArray, so the
                    // callback always receives an array.
                    if ((message == null) || (message.length() == 0)) {
                        mAmorously = mXraying;
                        scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray());
                    } else {
                        boolean wiring = mScoot = mWiring;
                        try {
                            mWiring = wiring;
                            // Example: message "[1,2]" becomes a two-element array with status OK,
                            // while "abc" throws JSONException and takes the branch below.
                            scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray(message));
                        } catch (JSONException e) {
                            mScoot = mWiring;
                            // The parse error text travels to the callback with status
                            // JSON_EXCEPTION instead of being thrown out of the WebView callback.
                            scriptResult = new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
                        }
                    }
                    mWiring = mScoot;
                    // Delivers the result to the callback id taken from the prompt, before the
                    // prompt itself is answered.
                    this.webView.sendPluginResult(scriptResult, scriptCallbackId);
                    mScoot = true;
                    // Confirms the prompt with a decoded reply string; returning true tells
                    // WebView the prompt was handled, so no dialog is shown.
                    result.confirm(StringDecoder2.decodeBytesXorCc(StringTable2.encodedReply));
                    mWiring = mScoot;
                    return true;
                } else {
                    mBanknote = "";
                    mToot = "";
                    // Cancelled but still reported as handled, so WebView shows nothing for a
                    // malformed callback id.
                    result.cancel();
                    mScoot = true;
                    return true;
                }
            }
            if (mXraying > 19) {
                mToot = mBanknote;
            }
            mBanknote = mToot;
            // Reached when the first prefix matched but the second did not; the prompt is
            // cancelled and marked handled.
            result.cancel();
            mXraying = mAmorously;
            return true;
        }
        mXraying = 9;
        // False lets WebView apply its normal prompt behaviour to any prompt this client does not
        // recognise.
        return false;
    }
}
