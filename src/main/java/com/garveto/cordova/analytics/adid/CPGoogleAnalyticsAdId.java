/*
 * Implements a Cordova plugin that takes action calls from JavaScript through execute and
 * dispatches them by comparing the action name with two static strings built when the class loads.
 * One action reads a string argument and replies at once with OK or ERROR. The other looks up the
 * device advertising ID on the Cordova thread pool and replies later through the same callback.
 * Many static helpers share one shape: they XOR a byte array with a key, which is either fixed or
 * grows by 2 per byte, and build a String from the result. The shared static stateCode and
 * scratchFlag and the instance fields savedFlag and savedState are assigned throughout, but no
 * value returned by the shown methods depends on them.
 */
package com.garveto.cordova.analytics.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.text.codec.TextCodec;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova creates this plugin and calls execute once per exec call from JavaScript; answers go
 * back through the CallbackContext passed in.
 */
public class CPGoogleAnalyticsAdId extends CordovaPlugin {

    /**
     * Static scratch state shared by every instance and every thread; nearly every method
     * overwrites it, and no return value in this class reads it.
     */
    public static boolean scratchFlag;
    /**
     * Initial value 6 is replaced as soon as any static initializer or method runs, starting with
     * the action-name initializers below.
     */
    public static int stateCode = 6;
    /**
     * Public static byte arrays in the same form the decode helpers accept; the parameterized
     * helpers clone their input, so passing one of these leaves the field itself unmodified.
     */
    public static byte[] encodedBlobE = new byte[]{ -108, -84, -75, -5, -85, -87, -66, -88, -88, -5, -94, -66, -81, -5, -109, -76, -73, -73, -94, -84, -76, -76, -65, };
    public static byte[] encodedBlobF = new byte[]{ 8, 39, 56, 56, 38, 39, 55, 39, 34, 120, 25, 61, 43, 3, 3, 23, 15, 9, 4, 76, 44, 5, 1, 0, 86, 59, 27, 16, 23, -26, -19, -10, -24, -31, -21, -84, -26, -15, -10, -76, -30, -16, -1, -68, -15, -48, -46, -53, -43, -63, -34, -55, -114, -61, -37, -48, -45, -53, };
    public static byte[] encodedBlobG = new byte[]{ -15, -17, -23, -17, -101, };
    public static byte[] encodedBlobH = new byte[]{ -63, -33, -49, };
    public static byte[] encodedBlobI = new byte[]{ 26, 82, 67, 86, 89, 72, 87, 47, 44, 108, 111, 51, 58, 62, 33, 61, 34, 32, 126, 18, 9, 19, 16, 78, 17, 16, 20, 1, 4, 11, 7, 22, 11, 92, 45, 29, 12, 29, 18, -88, -89, -95, -11, -95, -41, -91, -94, -80, -75, -13, -9, -24, -73, -11, -1, -62, -104, -117, -119, -115, -39, -117, -121, -51, -101, -100, -97, };
    public static byte[] encodedBlobJ = new byte[]{ -31, -29, -11, };
    public static byte[] encodedBlobK = new byte[]{ -37, -74, };
    public static byte[] encodedBlobL = new byte[]{ 61, 14, 12, 9, };
    public static byte[] encodedBlobM = new byte[]{ 21, 23, 0, 29, 27, 26, };
    public static byte[] encodedBlobN = new byte[]{ -52, -22, -1, -29, -8, -10, -26, -29, -71, -45, -4, -22, -46, -62, -123, -41, -52, -39, -53, -64, -61, -34, -36, -39, -34, -101, -51, -48, -78, -73, -93, -82, -91, -90, -19, -65, -93, -68, -79, -94, -70, -81, -76, -80, -113, -61, -110, -120, -101, -128, -51, -122, -97, -45, -127, -97, -100, -37, -68, -117, 109, 98, 107, 115, 104, 43, 78, 96, 127, 96, 97, 126, 109, 110, 105, 118, 78, 77, };
    public static byte[] encodedBlobO = new byte[]{ 117, 121, 99, 100, 101, 115, };
    public static byte[] encodedBlobP = new byte[]{ -21, -1, -24, -33, -48, -46, -19, -56, -34, -61, -40, -53, -1, -36, -47, -6, -47, -44, -41, -9, -124, };
    public static byte[] encodedBlobQ = new byte[]{ 26, 82, -5, 17, 105, 54, 93, 98, 31, -21, };
    public static byte[] encodedBlobR = new byte[]{ -83, -16, -45, -126, 71, 59, -36, -128, 38, 105, };
    public static byte[] encodedBlobS = new byte[]{ -1, -92, 26, 96, -16, 81, 125, 49, -28, -80, };
    public static byte[] encodedBlobT = new byte[]{ 68, -27, -43, 7, 99, 112, 104, -96, 66, -45, };

    // Action names accepted by execute(), decoded at class load
    public static final String paramAction = decodeTwentyTwo();
    /**
     * Static initializers run in textual order, so paramAction is built before this one; both are
     * then fixed for the life of the loaded class and compared with equals in execute.
     */
    public static final String adIdAction = decodeSevenXorKey247();
    /**
     * Per-instance copies of the static scratch state, written in execute and handleParamAction
     * and copied back into the statics in requestAdId.
     */
    public boolean savedFlag = false;
    public int savedState = 14;

    /**
     * Decodes a fixed nine-byte array by XOR with the constant 0x52 on every byte, then builds the
     * String with the platform default charset (UTF-8 on Android).
     */
    public static String decodeNineBytes() {
        stateCode = 13;
        byte[] b = new byte[]{ 0x26, 0x3b, 0x3f, 0x37, 0x21, 0x26, 0x33, 0x3f, 0x22, };
        boolean bo = scratchFlag;
        if (bo)
            scratchFlag = false;
        stateCode = 15;
        int idx = 0;
        stateCode = 16;
        int i = b.length;
        stateCode = 11;
        while (i-- > 0) {
            stateCode = 1;
            // Compound XOR on a byte narrows the int result back to byte, so only the low 8 bits
            // of the key take part.
            b[idx++] ^= 0x52;
            stateCode = 15;
        }
        // stateCode is 15 at this point, so the flag is always set; neither branch changes the
        // returned string.
        if (stateCode > 3)
            scratchFlag = true;
        String decoded = null;
        try {
            switch (stateCode) {
                case 12:
                    stateCode = 4;
            }
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * XORs every byte of a copy of b with the same key. An empty array yields a zero-length
     * string, and a null b throws NullPointerException at clone, which sits outside the try, so it
     * reaches the caller.
     */
    public static String decodeWithKey(int key, byte[] b) {
        if (stateCode > 0)
            scratchFlag = true;
        // Cloning keeps the caller's array intact, so the same source array can be decoded again
        // with the same or another key.
        b = b.clone();
        scratchFlag = false;
        stateCode = 15;
        int i = b.length;
        scratchFlag = false;
        int idx = 0;
        String decoded = null;
        try {
            scratchFlag = true;
            stateCode = 2;
            while (i-- > 0) {
                scratchFlag = false;
                // Only the low byte of key matters; for example, key 0x152 acts the same as 0x52.
                b[idx++] ^= key;
                scratchFlag = false;
            }
            stateCode = 5;
            decoded = new String(b);
            stateCode = 18;
            return decoded;
        } catch (Exception e) {
            stateCode = 17;
            return null;
        }
    }

    /**
     * Decodes a built-in 19-byte array by XOR with the caller's key, which stays constant for
     * every byte.
     */
    public static String decodeFixedXor(int key) {
        scratchFlag = false;
        byte[] b = new byte[]{ 0x5a, 0x0b, 0x0c, 0x19, 0x0c, 0x0d, 0x0b, 0x5a, 0x42, 0x58, 0x5a, 0x0d, 0x16, 0x13, 0x16, 0x17, 0x0f, 0x16, 0x5a, };
        scratchFlag = true;
        stateCode = 12;
        scratchFlag = false;
        // The loop bound 19 is hard-coded to match the array literal, so changing the literal's
        // length means changing this bound too.
        for (int idx = 0; idx < 19; idx++) {
            scratchFlag = true;
            b[idx] ^= key;
        }
        scratchFlag = true;
        String decoded = null;
        try {
            stateCode = 11;
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            stateCode = 0;
            return null;
        }
    }

    /**
     * Rolling XOR: the key starts at the given value and grows by 2 after each byte, so key 10
     * gives 10, 12, 14 for the first three bytes of a copy of b.
     */
    public static String decodeStepKey(int key, byte[] b) {
        scratchFlag = false;
        b = b.clone();
        stateCode = 10;
        stateCode = 7;
        int i = b.length;
        // The condition compares two constants and is false, and the switch below only has a
        // default; neither affects the output.
        if (7 > 11)
            scratchFlag = false;
        switch (stateCode) {
            default:
                scratchFlag = false;
        }
        int idx = 0;
        while (i-- > 0) {
            scratchFlag = true;
            b[idx++] ^= key;
            scratchFlag = true;
            key += 2;
            scratchFlag = true;
        }
        stateCode = 6;
        String decoded = null;
        try {
            stateCode = 2;
            decoded = new String(b);
            stateCode = 0;
            return decoded;
        } catch (Exception e) {
            stateCode = 9;
            return null;
        }
    }

    /**
     * Builds paramAction. Each of the 22 bytes is XORed with a key that starts at 27 and grows by
     * 2, so index 21 uses 27 + 2*21 = 69.
     */
    public static String decodeTwentyTwo() {
        stateCode = 9;
        byte[] b = new byte[]{ 0x68, 0x69, 0x7e, 0x53, 0x57, 0x64, 0x43, 0x60, 0x4f, 0x79, 0x5d, 0x50, 0x50, 0x5e, 0x52, 0x4b, 0x6c, 0x54, 0x4b, 0x29, 0x0a, 0x21, };
        stateCode = 11;
        scratchFlag = false;
        stateCode = 7;
        int key = 27;
        for (int idx = 0; idx < 22; idx++) {
            scratchFlag = false;
            b[idx] ^= key;
            scratchFlag = false;
            key += 2;
        }
        if (stateCode <= 0)
            stateCode = 5;
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * Ignores both parameters and always returns a zero-length string built from an empty array;
     * the switch only rewrites stateCode.
     */
    public static String makeEmptyString(int bias, int count) {
        stateCode = 1;
        byte[] data = new byte[0];
        scratchFlag = false;
        scratchFlag = false;
        if (0 != 0)
            scratchFlag = false;
        switch (stateCode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                stateCode = 18;
        }
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(data);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            stateCode = 0;
            return null;
        }
    }

    /**
     * Returns null so that execute sends no immediate result; the reply is delivered later from a
     * pool thread by success or error on the callback.
     */
    private PluginResult requestAdId(final CallbackContext callback) {
        scratchFlag = savedFlag;
        // AdvertisingIdClient.getAdvertisingIdInfo blocks on a service call and is not allowed on
        // the main thread, so it runs on Cordova's executor instead.
        cordova.getThreadPool().execute(new Runnable() {
            // Fields of this anonymous Runnable are local to each scheduled task and are not
            // shared with the plugin's static state.
            public int step = 7;
            public boolean flag = true;

            @Override
            public void run() {
                step = 16;
                flag = false;
                try {
                    AdvertisingIdClient.Info adInfo;
                    switch (step) {
                        case 12:
                        case 6:
                            flag = false;
                    }
                    // Any exception from the lookup, such as Play services being absent or
                    // unavailable, goes to the catch block below instead of the success path.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(cordova.getActivity());
                    switch (step) {
                        default:
                            flag = true;
                    }
                    // Sends the ID string as the success payload; after success or error the
                    // Cordova callback counts as finished unless kept.
                    callback.success(adInfo.getId());
                } catch (Exception e) {
                    switch (step) {
                        default:
                            flag = true;
                    }
                    // The error payload is the exception's message, which Java allows to be null
                    // when the exception carries none.
                    callback.error(e.getMessage());
                }
            }
        });
        // Runs right after scheduling and before the task has necessarily started, so it restores
        // the static code while the lookup may still be pending.
        stateCode = savedState;
        return null;
    }

    /**
     * Decodes a fixed seven-byte array with the constant key 0x1b on every byte.
     */
    public static String decodeSevenBytes() {
        stateCode = 14;
        byte[] b = new byte[]{ 0x7f, 0x7e, 0x7d, 0x7a, 0x6e, 0x77, 0x6f, };
        stateCode = 1;
        stateCode = 11;
        stateCode = 2;
        for (int i = 0; i < 7; i++) {
            stateCode = 7;
            b[i] ^= 0x1b;
        }
        scratchFlag = true;
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(b);
            switch (stateCode) {
                case 19:
                case 18:
                    scratchFlag = true;
            }
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Builds adIdAction with a rolling key starting at 247 and growing by 2. Only the low byte
     * counts, so index 5 uses 257, which acts as 1, and index 6 uses 259, which acts as 3.
     */
    public static String decodeSevenXorKey247() {
        stateCode = 5;
        // Int literals such as 0xffffff90 are negative values within byte range, so Java accepts
        // them in a byte array initializer without a cast.
        byte[] b = new byte[]{ 0xffffff90, 0xffffff9c, 0xffffff8f, 0xffffffbc, 0xffffff9b, 0x48, 0x67, };
        stateCode = 13;
        int idx = 0;
        stateCode = 7;
        int i = b.length;
        stateCode = 13;
        stateCode = 18;
        int key = 247;
        while (i-- > 0) {
            if (stateCode != 11)
                stateCode = 12;
            b[idx++] ^= key;
            stateCode = 4;
            key += 2;
            stateCode = 19;
        }
        scratchFlag = false;
        String decoded = null;
        try {
            stateCode = 12;
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Decodes a fixed three-byte array with keys 172, 174 and 176 in turn.
     */
    public static String decodeThreeBytes() {
        if (!scratchFlag)
            scratchFlag = false;
        byte[] b = new byte[]{ 0xffffffd5, 0xffffffcb, 0xffffffc3, };
        stateCode = 13;
        int key = 172;
        stateCode = 15;
        stateCode = 16;
        for (int idx = 0; idx < 3; idx++) {
            if (stateCode < 9)
                scratchFlag = false;
            b[idx] ^= key;
            scratchFlag = false;
            key += 2;
        }
        if (!scratchFlag)
            stateCode = 4;
        String decoded = null;
        try {
            stateCode = 16;
            decoded = new String(b);
            stateCode = 18;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * Rolling XOR over a copy of b, starting at 143 and growing by 2. Index 56 uses 255, and index
     * 57 uses 257, which wraps to 1 in the byte.
     */
    public static String decodeIncrementing143(byte[] b) {
        scratchFlag = false;
        b = b.clone();
        stateCode = 12;
        stateCode = 18;
        int i = b.length;
        stateCode = 3;
        stateCode = 5;
        int key = 143;
        int idx = 0;
        while (i-- > 0) {
            scratchFlag = false;
            b[idx++] ^= key;
            scratchFlag = false;
            key += 2;
            if (stateCode >= 17)
                stateCode = 9;
        }
        scratchFlag = true;
        String decoded = null;
        try {
            stateCode = 13;
            decoded = new String(b);
            scratchFlag = false;
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Returns true for either known action and false for any other, which makes Cordova report the
     * call as an invalid action to JavaScript.
     */
    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        savedState = stateCode;
        savedState = stateCode;
        PluginResult result = null;
        if (paramAction.equals(action)) {
            stateCode = 1;
            // JSONArray.getString throws JSONException when index 0 is missing, and execute
            // declares that exception, so it propagates to Cordova instead of reaching the
            // callback.
            String id = data.getString(0);
            savedFlag = scratchFlag;
            result = handleParamAction(id, callbackContext);
        } else {
            scratchFlag = savedFlag;
            // Both comparisons call equals on the static names, so a null action simply matches
            // neither and returns false.
            if (adIdAction.equals(action)) {
                savedFlag = true;
                result = requestAdId(callbackContext);
            } else {
                savedFlag = scratchFlag;
                return false;
            }
        }
        if (!scratchFlag)
            scratchFlag = true;
        // Only the parameter action produces a result here; the ad ID path returns null and
        // replies asynchronously, so nothing is sent for it now.
        if(result != null) {
            savedFlag = scratchFlag;
            callbackContext.sendPluginResult(result);
        }
        savedState = stateCode;
        return true;
    }

    /**
     * The starting key is key1 ^ key2 ^ key3 and it grows by 2 across the fixed 35 bytes; keys 1,
     * 2 and 4 start at 7, then 9 and 11.
     */
    public static String decodeThirtyFive(int key1, int key2, int key3) {
        stateCode = 14;
        byte[] b = new byte[]{ 0x36, 0x1a, 0x1d, 0x14, 0x18, 0x5e, 0xfffffff4, 0xffffffea, 0xffffffe1, 0xffffffef, 0xfffffffa, 0xffffffaa, 0xfffffffc, 0xfffffffc, 0xffffffff, 0xffffffe4, 0xfffffffd, 0xfffffff2, 0xfffffffd, 0xffffffba, 0xfffffff2, 0xfffffff1, 0xffffff80, 0xffffffc5, 0xffffffd1, 0xffffffc7, 0xffffffda, 0xffffffcb, 0xffffffc2, 0xffffffda, 0xffffffd5, 0xffffffd7, 0xffffff94, 0xffffffd9, 0xffffffde, };
        scratchFlag = true;
        int key = key1 ^ key2;
        key ^= key3;
        scratchFlag = true;
        stateCode = 18;
        for (int idx = 0; idx < 35; idx++) {
            scratchFlag = false;
            b[idx] ^= key;
            stateCode = 1;
            key += 2;
        }
        scratchFlag = true;
        String decoded = null;
        try {
            // stateCode was just set to 1 inside the loop, so neither case matches; with an empty
            // array no iteration runs, but the loop bound is 35, so that cannot happen here.
            switch (stateCode) {
                case 16:
                case 17:
                    stateCode = 19;
            }
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * Combines two keys into one constant key, key1 ^ key2, and applies it to every byte of a copy
     * of b; for example, 5 and 3 give 6 for all bytes.
     */
    public static String decodeXorTwoKeys(int key1, int key2, byte[] b) {
        switch (stateCode) {
            case 15:
                stateCode = 0;
        }
        b = b.clone();
        scratchFlag = false;
        int key = key1 ^ key2;
        stateCode = 4;
        int i = b.length;
        stateCode = 15;
        scratchFlag = true;
        int idx = 0;
        while (i-- > 0) {
            scratchFlag = false;
            b[idx++] ^= key;
            scratchFlag = false;
        }
        stateCode = 2;
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(b);
            if (scratchFlag)
                stateCode = 12;
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Combines three keys into one constant key applied to every byte of a copy of b; keys 1, 2
     * and 4 give 7 throughout. A null b throws before the try.
     */
    public static String decodeXorThreeKeysBytes(int key1, int key2, int key3, byte[] b) {
        scratchFlag = true;
        b = b.clone();
        int key = key1 ^ key2;
        stateCode = 18;
        key ^= key3;
        scratchFlag = false;
        int i = b.length;
        // default falls through into the empty case 9, so stateCode ends at 18 whatever its prior
        // value.
        switch (stateCode) {
            default:
                stateCode = 18;
            case 9:
        }
        // The index advances inside the loop body, not in the for header.
        for (int idx = 0; idx < i; ) {
            stateCode = 19;
            b[idx++] ^= key;
        }
        scratchFlag = false;
        String decoded = null;
        try {
            scratchFlag = true;
            decoded = new String(b);
            stateCode = 0;
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Rolling XOR over a copy of b starting at 239. Index 8 uses 255, and index 9 uses 257, which
     * acts as 1.
     */
    public static String decodeIncrementing239(byte[] b) {
        scratchFlag = true;
        b = b.clone();
        scratchFlag = true;
        scratchFlag = true;
        int i = b.length;
        switch (stateCode) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                break;
            default:
                scratchFlag = true;
        }
        int key = 239;
        for (int idx = 0; idx < i; idx++) {
            if (!scratchFlag)
                scratchFlag = true;
            b[idx] ^= key;
            if (stateCode < 4)
                stateCode = 9;
            key += 2;
        }
        stateCode = 15;
        String decoded = null;
        try {
            stateCode = 13;
            decoded = new String(b);
            if (scratchFlag)
                stateCode = 9;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * Decodes a fixed nine-byte array with a rolling key that starts at the caller's value and
     * grows by 2 per byte.
     */
    public static String decodeNineStep(int key) {
        scratchFlag = true;
        byte[] b = new byte[]{ 0xffffffcf, 0xffffffd2, 0xffffffda, 0xffffffa5, 0xffffffa4, 0xffffffad, 0xffffffa8, 0xffffffad, 0xffffffae, };
        int i = b.length;
        int idx = 0;
        scratchFlag = false;
        scratchFlag = false;
        switch (0) {
            default:
                stateCode = 2;
        }
        stateCode = 5;
        while (i-- > 0) {
            scratchFlag = true;
            b[idx++] ^= key;
            scratchFlag = true;
            key += 2;
            // case 14 falls through to default, so every iteration leaves stateCode at 16.
            switch (stateCode) {
                case 14:
                    stateCode = 0;
                default:
                    stateCode = 16;
            }
        }
        stateCode = 11;
        String decoded = null;
        try {
            scratchFlag = true;
            decoded = new String(b);
            if (!scratchFlag)
                stateCode = 18;
            return decoded;
        } catch (Exception e) {
            switch (stateCode) {
                default:
                    stateCode = 5;
                case 10:
            }
            return null;
        }
    }

    /**
     * Like makeEmptyString, ignores both arguments and returns a zero-length string; the switch's
     * default falls through into an empty case 5.
     */
    public static String makeEmptyStringPair(int offset, int value) {
        stateCode = 11;
        byte[] data = new byte[0];
        scratchFlag = true;
        stateCode = 12;
        stateCode = 0;
        switch (stateCode) {
            default:
                stateCode = 9;
            case 5:
        }
        boolean flag = scratchFlag;
        if(flag)
            scratchFlag = false;
        String decoded = null;
        try {
            stateCode = 1;
            decoded = new String(data);
            stateCode = 14;
            return decoded;
        } catch (Exception e) {
            if (stateCode != 13)
                stateCode = 7;
            return null;
        }
    }

    /**
     * Rolling XOR starting at 248 over 20 fixed bytes. At index 4 the key reaches 256, whose low
     * byte is 0, and the key keeps growing from there.
     */
    public static String decodeTwentyStep() {
        scratchFlag = true;
        byte[] b = new byte[]{ 0xffffffac, 0xffffff92, 0xffffff99, 0xffffffde, 0x65, 0x6c, 0x61, 0x74, 0x6f, 0x73, 0x2c, 0x61, 0x67, 0x7c, 0x34, 0x75, 0x77, 0x7e, 0x79, 0x6d, };
        scratchFlag = true;
        stateCode = 12;
        stateCode = 11;
        stateCode = 7;
        int key = 248;
        int i = b.length;
        int idx = 0;
        while (i-- > 0) {
            stateCode = 3;
            b[idx++] ^= key;
            stateCode = 17;
            key += 2;
            scratchFlag = false;
        }
        if (stateCode < 17)
            stateCode = 11;
        String decoded = null;
        try {
            stateCode = 4;
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            scratchFlag = true;
            return null;
        }
    }

    /**
     * Applies one constant key to all 12 fixed bytes; the count in i is hard-coded to match the
     * literal.
     */
    public static String decodeTwelveXor(int key) {
        scratchFlag = false;
        int i = 12;
        byte[] b = new byte[]{ 0xffffff8a, 0xffffff9c, 0xffffff9a, 0xffffff9d, 0xffffff86, 0xffffff84, 0xffffff9a, 0xffffff8a, 0xffffff81, 0xffffff8c, 0xffffff84, 0xffffff8c, };
        stateCode = 19;
        scratchFlag = false;
        stateCode = 2;
        stateCode = 12;
        int idx = 0;
        while (i-- > 0) {
            stateCode = 19;
            b[idx++] ^= key;
            scratchFlag = false;
        }
        scratchFlag = false;
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(b);
            if (scratchFlag)
                scratchFlag = false;
            return decoded;
        } catch (Exception e) {
            stateCode = 9;
            return null;
        }
    }

    /**
     * XORs each of seven fixed bytes with 0x75. The switch on the constant 0 takes default and
     * falls into the empty case 18.
     */
    public static String decodeSevenXor75() {
        scratchFlag = false;
        byte[] b = new byte[]{ 0x18, 0x10, 0x06, 0x06, 0x14, 0x12, 0x10, };
        switch (0) {
            default:
                stateCode = 12;
            case 18:
        }
        stateCode = 14;
        stateCode = 14;
        for (int idx = 0; idx < 7; ) {
            if (!scratchFlag)
                stateCode = 16;
            b[idx++] ^= 0x75;
        }
        // stateCode is always 16 after the loop, since scratchFlag was set false at entry, so the
        // default branch is the one taken.
        switch (stateCode) {
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
                break;
            default:
                scratchFlag = false;
        }
        String decoded = null;
        try {
            stateCode = 11;
            decoded = new String(b);
            stateCode = 5;
            return decoded;
        } catch (Exception e) {
            if (!scratchFlag)
                stateCode = 15;
            return null;
        }
    }

    /**
     * Same result as decodeXorThreeKeysBytes: one constant key, key1 ^ key2 ^ key3, applied to a
     * copy of b, written with a while loop.
     */
    public static String decodeXorThreeKeys(int key1, int key2, int key3, byte[] b) {
        stateCode = 5;
        b = b.clone();
        stateCode = 6;
        int key = key1 ^ key2;
        int idx = 0;
        key ^= key3;
        scratchFlag = false;
        int i = b.length;
        stateCode = 7;
        while (idx < i) {
            stateCode = 3;
            b[idx++] ^= key;
        }
        stateCode = 13;
        String decoded = null;
        try {
            stateCode = 6;
            decoded = new String(b);
            scratchFlag = true;
            return decoded;
        } catch (Exception e) {
            switch (stateCode) {
                default:
                    stateCode = 8;
                case 15:
            }
            return null;
        }
    }

    /**
     * Validates the argument read in execute: any non-null, non-empty string gives an OK result
     * with no payload, and a null or empty string gives an ERROR result carrying
     * TextCodec.getErrorMessage().
     */
    private PluginResult handleParamAction(String paramId, CallbackContext callback) {
        PluginResult result = null;
        stateCode = 13;
        savedFlag = scratchFlag;
        if (paramId != null && paramId.length() > 0) {
            stateCode = 16;
            result = new PluginResult(PluginResult.Status.OK);
        } else {
            if (stateCode > 11)
                savedState = stateCode;
            // PluginResult is built here but sent by execute, so the callback always receives
            // exactly one reply for this action.
            result = new PluginResult(PluginResult.Status.ERROR, TextCodec.getErrorMessage());
        }
        scratchFlag = savedFlag;
        return result;
    }

    /**
     * Starts at key1 ^ key2 and steps by 2 over 14 fixed bytes; keys 3 and 5 give 6, 8 and so on
     * up to 32 at index 13.
     */
    public static String decodeFourteenStep(int key1, int key2) {
        scratchFlag = true;
        byte[] b = new byte[]{ 0xffffffa5, 0xffffffb0, 0xffffffa5, 0xffffffb0, 0xffffffbd, 0xffffffb4, 0xffffffbc, 0xffffff80, 0xffffff97, 0xffffff8c, 0xffffff88, 0xffffff87, 0xffffffa2, 0xffffff89, };
        scratchFlag = true;
        int key = key1 ^ key2;
        if (stateCode > 1)
            stateCode = 8;
        stateCode = 7;
        for (int idx = 0; idx < 14; idx++) {
            stateCode = 4;
            b[idx] ^= key;
            scratchFlag = false;
            key += 2;
        }
        if (stateCode == 11)
            stateCode = 11;
        String decoded = null;
        try {
            scratchFlag = true;
            decoded = new String(b);
            if (scratchFlag)
                stateCode = 4;
            return decoded;
        } catch (Exception e) {
            scratchFlag = false;
            return null;
        }
    }

    /**
     * Decodes a single fixed byte with the caller's key, so the result comes from a one-byte
     * array; keys differing only above the low 8 bits give the same string.
     */
    public static String decodeSingleByte(int key) {
        scratchFlag = false;
        byte[] b = new byte[]{ 0xffffff99, };
        scratchFlag = true;
        scratchFlag = false;
        scratchFlag = false;
        if (0 != 1)
            stateCode = 9;
        int i = 1;
        int idx = 0;
        while (i-- > 0) {
            stateCode = 19;
            b[idx++] ^= key;
            scratchFlag = true;
        }
        scratchFlag = false;
        String decoded = null;
        try {
            scratchFlag = false;
            decoded = new String(b);
            if (!scratchFlag)
                stateCode = 1;
            return decoded;
        } catch (Exception e) {
            stateCode = 9;
            return null;
        }
    }
}
