/*
 * A Cordova plugin that, for a single action whose name is built at run time by a string decoder,
 * asks the Play Install Referrer service for the install's referrer details and hands them to
 * JavaScript as a JSON object. execute only starts an asynchronous connection and returns at once.
 * The listener delivers the success or error later through the saved CallbackContext and then
 * closes the connection. The many static methods rebuild strings from byte arrays by XORing each
 * byte with a fixed or stepping key and then decoding the result with the platform default
 * charset; the listener uses some of them to get its JSON keys. The static state fields are
 * rewritten throughout, but no returned value depends on them.
 */
package com.github.cyratra;

import app.strings.StringDecoder2;
import app.strings.StringDecoder3;
import app.strings.StringDecoder4;
import app.decode.StringDecryptor;
import app.decoder.SessionCodec;
import app.decode.SessionManager;
import app.strings2.TextDecoder;
import app.text.TextSource;
import app.text.XorTextHelper;
import app.textcodec.TextCodecHelper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.cordova.plugin.a_2;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.json.JSONArray;
import org.json.JSONObject;

public class Referrer extends CordovaPlugin {
    // Bookkeeping state written by the decoders; it never changes a decoded result.
    public static int stateCounter = 10;
    public static boolean stateFlag;
    public static boolean stateSwitch = true;

    public static byte[] fiftyFiveBytes = {27, -24, -16, -11, -21, -24, -14, -2, -5, -24, -1, -16, -73, -56, -69, -14,
            -21, -55, -58, -41, -121, -54, -60, -40, -63, -59, -63, -52, -105, -40, -43, -39, -97, -77, -90, -74, -73,
            -90, -91, -66, -90, -77, -65, -80, -9, -66, -76, -85, -70, -109, -115, -120, -126, -121, -97};
    public static byte[] elevenBytesFirst = {2, 30, 30, 26, 25, 80, 69, 69, 64, 69, 64};
    public static byte[] elevenBytesSecond = {-2, -30, -30, -26, -27, -84, -71, -71, -68, -71, -68};
    public static byte[] twelveBytes = {114, 113, 84, 75, 66, 79, 75, 75, 88, 71, 95, 92};
    public static byte[] tenBytes = {13, 20, 12, -24, -31, -20, -21, -32, -1, -12};
    public static byte[] fifteenBytes = {-104, -66, -83, -81, -87, -20, -94, -93, -72, -20, -86, -93, -71, -94, -88};
    public static byte[] sixteenBytes = {26, 61, 63, 57, 62, 51, 51, 55, 124, 57, 46, 46, 51, 46, 102, 124};
    public static byte[] elevenBytesThird = {82, 83, 69, 85, 68, 95, 70, 66, 95, 89, 88};
    public static byte[] twentyBytes = {-5, -1, -23, -107, -7, -8, -7, -107, -22, -15, -7, -23, -113, -22, -37, -34,
            -34, -45, -44, -35};
    public static byte[] fourBytes = {-86, -81, -70, -81};
    public static byte[] sixBytes = {28, 27, 14, 27, 26, 28};
    public static byte[] blockOne = {-54, -9, 93, 9, -18, -74, -27, -115, -57, -29};
    public static byte[] blockTwo = {-17, -58, 84, 63, 64, 107, -110, -93, 93, 25};
    public static byte[] blockThree = {52, 56, -42, 34, -63, -102, -71, -51, -12, 23};
    public static byte[] blockFour = {-55, 62, 18, -118, -71, -112, -8, 85, 123, 42};
    public static byte[] blockFive = {63, -13, 66, -6, 49, -14, 24, 28, -112, -71};
    public static byte[] blockSix = {66, -54, -25, -34, -68, -103, -127, -15, 43, 87};
    public static byte[] blockSeven = {-24, 83, -62, 34, 65, 48, -103, 55, -24, -28};
    public static byte[] blockEight = {-110, -36, 20, 111, -15, 16, 71, -103, 43, -30};
    public static byte[] blockNine = {35, -79, 102, 6, 5, -63, 62, 60, 104, 106};
    public static byte[] blockTen = {-61, 43, -17, -109, -90, 36, 81, -93, -90, 76};
    public static byte[] blockEleven = {64, -67, 35, 94, -16, 115, -29, 68, -15, -86};
    public static byte[] blockTwelve = {94, 22, -86, 56, -83, -7, -111, -22, -65, 116};
    // Hidden-string stand-in (see README): zero-filled, it holds no text.
    public static byte[] n = new byte[10];

    /**
     * Set in execute, but no branch in this class reads these two flags.
     */
    public boolean active = true;
    public boolean started = true;

    /**
     * Returns true only when the action matches the decoded name, and that tells Cordova the call
     * was accepted. The JSON answer is not ready at this point; it arrives later, when the
     * listener calls success or error on callback. action must be non-null, because equals is
     * called on it.
     */
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callback) {
        active = true;
        // The expected action name is not a literal here; it comes from the decoder each time
        // execute runs, so a JavaScript caller must send exactly that decoded text.
        if (action.equals(XorTextHelper.decodeThreeBytes())) {
            stateSwitch = active;
            // Builds the client from the application context rather than the activity, so the
            // connection does not hold the activity itself.
            InstallReferrerClient client = InstallReferrerClient.newBuilder(
                    cordova.getActivity().getApplicationContext()).build();
            started = stateSwitch;
            // startConnection returns immediately, and the referrer is read only inside the
            // listener callback. The client is captured by the anonymous listener, so each execute
            // call owns its own client and closes it there.
            client.startConnection(new InstallReferrerStateListener() {
                // Per-listener bookkeeping. These three fields are assigned on every path, but the
                // callback chosen and the JSON sent do not depend on them.
                public int stage = 0x10;
                public int pendingStage = 0x12;
                public boolean marker = true;

                @Override
                public void onInstallReferrerSetupFinished(int response) {
                    if (stage == 0x13) {
                        pendingStage = stage;
                    }
                    try {
                        if (stage == 0x04) {
                            stage = pendingStage;
                        }
                        // Only the OK response reads the details; every other response code, such
                        // as feature-not-supported or service-unavailable, falls to the default
                        // branch.
                        switch (response) {
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                stage = pendingStage;
                                // Calling the service can throw, and so can each JSONObject.put.
                                // Any such failure jumps to the catch below, so success is sent
                                // only when all three values were stored.
                                ReferrerDetails details = client.getInstallReferrer();
                                if (pendingStage > 0x11) {
                                    marker = false;
                                }
                                JSONObject j = new JSONObject();
                                stage = pendingStage;
                                // The key comes from a decoder fed with table entries from other
                                // classes; the value is the raw referrer string that the store
                                // reported.
                                j.put(TextCodecHelper.decodeKey(AppMetricaPlugin.q[7], a_2.u[5], StringDecryptor.seed), details.getInstallReferrer());
                                stage = pendingStage;
                                // Click time as a long count of seconds, keyed by the
                                // fourteen-character string from decodeFourteen.
                                j.put(Referrer.decodeFourteen(), details.getReferrerClickTimestampSeconds());
                                stage = 15;
                                // Time at which the install began, also in seconds; its key is
                                // decoded from two more shared table entries.
                                j.put(TextDecoder.handleCallback(StringDecryptor.encodedTable[2], TextSource.sourceBytes[0x09]), details.getInstallBeginTimestampSeconds());
                                stage = pendingStage;
                                callback.success(j);
                                break;

                            // The numeric response code is passed through unchanged under a
                            // decoded key, so the JavaScript side can tell the failure kinds
                            // apart.
                            default:
                                marker = true;
                                JSONObject j2 = new JSONObject();
                                marker = true;
                                j2.put(StringDecoder4.processEntry(InAppBrowser.mRetracts[5], OnNotificationOpenReceiver.mEmpties[0], StringDecoder3.seed), response);
                                marker = false;
                                callback.error(j2);
                        }
                    } catch (Exception e) {
                        marker = false;
                        JSONObject j2 = new JSONObject();

                        if (marker) {
                            stage = pendingStage;
                        }

                        // Both the key and the value of this error entry are decoded. If either
                        // decoding or put fails, the failure is swallowed and an empty object is
                        // still sent, so the caller always gets an error reply.
                        try {
                            if (stage == 0x0a) {
                                marker = true;
                            }
                            j2.put(app.decode.TextDecoder.decodeTag(), SessionCodec.decodeWithKey(SessionManager.encodedEntries[0x00], StringDecoder2.seed));
                        } catch (Exception e2) {
                        }

                        marker = true;
                        callback.error(j2);
                    }
                    marker = false;
                    // Runs after the success, error-code and exception paths alike, because each
                    // of them ends its try or catch normally. Each client is used for one read
                    // only.
                    client.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }

            });
            // Reached before the listener has run, so nothing here may depend on the referrer
            // result.
            stateFlag = stateSwitch;
            return true;
        } else {
            // Returning false lets Cordova report the action as not handled by this plugin.
            active = false;
            return false;
        }
    }

    /**
     * Rebuilds a fixed fourteen-byte array and XORs it with a key that starts at 0xbf and grows by
     * 2 per byte: 0xbf, 0xc1, 0xc3, ending at 0xbf + 26 = 0xd9 for the last byte. The result is
     * used above as a JSON key.
     */
    public static String decodeFourteen() {
        stateFlag = stateSwitch;

        try {
            stateCounter = 0x02;
            byte[] a = new byte[14];
            int i = 0;

            a[0x00] = (byte) 0xdc;
            a[0x01] = (byte) 0xad;
            a[0x02] = (byte) 0xaa;
            a[0x03] = (byte) 0xa6;
            a[0x04] = (byte) 0xac;
            a[0x05] = (byte) 0x9d;
            a[0x06] = (byte) 0xa2;
            a[0x07] = (byte) 0xa0;
            a[0x08] = (byte) 0xaa;
            a[0x09] = (byte) 0xa2;
            a[0x0a] = (byte) 0xa7;
            a[0x0b] = (byte) 0xb4;
            a[0x0c] = (byte) 0xba;
            a[0x0d] = (byte) 0xa9;
            stateCounter = 0x13;
            // Starting key; the loop adds 2 after each byte, so the order of the bytes matters.
            int v = 0xbf;
            stateCounter = 0x0b;
            stateCounter = 0x0a;

            for (; i < 14; i++) {
                stateFlag = stateSwitch;
                a[i] ^= v;
                stateCounter = 0x0e;
                v += 2;
            }

            stateCounter = 0x0e;
            // new String(byte[]) uses the platform default charset, so the same bytes could decode
            // differently on a platform with another default.
            String result = new String(a);

            stateCounter = 0x12;

            return result;
        } catch (Exception e) {
            stateFlag = stateSwitch;
            return null;
        }
    }

    /**
     * XORs all 35 bytes with one constant key, x ^ y. For example x = 3 and y = 5 give 6 for every
     * byte. Only the low 8 bits of the key matter, because the compound assignment narrows to
     * byte.
     */
    public static String decodePair(int x, int y) {
        boolean flag = stateFlag;
        stateSwitch = flag;
        int remaining = 35;

        byte[] d = new byte[]{(byte) 0x8a, (byte) 0xb8, (byte) 0xeb, (byte) 0xa3, (byte) 0xa2, (byte) 0xac, (byte) 0xa3, (byte) 0xae, (byte) 0xb8, (byte) 0xbf, (byte) 0xeb, (byte) 0xb9, (byte) 0xaa, (byte) 0xa2, (byte) 0xa7, (byte) 0xeb, (byte) 0xbf, (byte) 0xb9, (byte) 0xaa, (byte) 0xa8, (byte) 0xa0, (byte) 0xb8, (byte) 0xe5, (byte) 0xeb, (byte) 0x9f, (byte) 0xa3, (byte) 0xae, (byte) 0xeb, (byte) 0xbf, (byte) 0xae, (byte) 0xb9, (byte) 0xa6, (byte) 0xeb, (byte) 0xa2, (byte) 0xb8};
        stateFlag = flag;

        int k = (x ^ y);
        stateCounter = 0x13;

        stateSwitch = flag;
        int i = 0;
        stateCounter = 0x00;
        // The post-decrement runs the body exactly 35 times, once for each index 0 through 34,
        // which matches the array length.
        while (remaining-- > 0) {
            boolean current = stateSwitch = stateFlag;
            d[i] ^= k;
            stateSwitch = current;
            i++;
        }
        stateCounter = 0x0c;

        try {
            if (!stateSwitch) {
                stateFlag = stateSwitch;
            }
            String result = new String(d);
            stateCounter = 0x01;
            return result;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * Single-key variant: each of the 13 bytes is XORed with 0x6b, with no stepping. XOR is its
     * own inverse, so applying the same key to the output bytes gives back the table.
     */
    public static String decodeXor6b() {
        boolean current = stateSwitch;
        stateFlag = current;

        byte[] b = new byte[]{(byte) 0x18, (byte) 0x0e, (byte) 0x1f, (byte) 0x38, (byte) 0x08, (byte) 0x19, (byte) 0x0e, (byte) 0x0e, (byte) 0x05, (byte) 0x25, (byte) 0x0a, (byte) 0x06, (byte) 0x0e};
        stateFlag = current;
        stateFlag = current;

        stateCounter = 0x0b;

        for (int i = 0; i < 13; i++) {
            stateCounter = 0x11;
            b[i] ^= 0x6b;
        }
        stateSwitch = stateFlag;

        try {
            stateCounter = 0x04;

            String result = new String(b);

            stateCounter = 0x0d;
            return result;
        } catch (Exception e) {

            stateSwitch = true;
            return null;
        }
    }

    /**
     * Stepping variant with a caller-supplied start: the key begins at x ^ y and rises by 2, so
     * byte 0 uses x ^ y and byte 10 uses (x ^ y) + 20. Both the arguments and the table must match
     * for the text to decode.
     */
    public static String decodeElevenInts(int x, int y) {
        stateCounter = 0x0e;

        byte[] elevenInts = new byte[]{(byte) 0xc7, (byte) 0xc9, (byte) 0xdd, (byte) 0xc3, (byte) 0xd3, (byte) 0xd3, (byte) 0xd3, (byte) 0xec, (byte) 0xc3, (byte) 0xcc, (byte) 0xdb};
        // Compares two constants, so this branch is always taken.
        if (0x0e > 0x0b) {
            stateSwitch = stateFlag;
        }

        int key = (x ^ y);

        stateSwitch = stateFlag;
        stateCounter = 0x0e;
        for (int i = 0; i < 11; i++) {
            boolean p = stateFlag = stateSwitch;
            elevenInts[i] ^= key;

            if (!p) {
                stateCounter = 0x0f;
            }
            key += 2;
        }

        if (stateCounter < 0x0d) {
            stateFlag = false;
        }

        try {
            stateCounter = 0x09;
            String result = new String(elevenInts);

            stateCounter = 0x12;
            return result;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * XORs a fixed 30-byte table with the constant 0x52; nothing in the state fields changes the
     * bytes.
     */
    public static String decodeXor52() {
        stateCounter = 0x10;
        int remaining = 30;

        byte[] bytes = new byte[]{(byte) 0x10, (byte) 0x2b, (byte) 0x72, (byte) 0x72, (byte) 0x1c, (byte) 0x37, (byte) 0x37, (byte) 0x36, (byte) 0x3a, (byte) 0x33, (byte) 0x3f, (byte) 0x72, (byte) 0x18, (byte) 0x3d, (byte) 0x21, (byte) 0x37, (byte) 0x22, (byte) 0x3a, (byte) 0x72, (byte) 0x7a, (byte) 0x7b, (byte) 0x7c, (byte) 0x72, (byte) 0x01, (byte) 0x31, (byte) 0x3b, (byte) 0x37, (byte) 0x3c, (byte) 0x31, (byte) 0x37};
        stateCounter = 0x02;
        stateCounter = 0x13;
        stateCounter = 0x06;
        stateCounter = 0x0e;

        int i = 0;
        while (remaining-- > 0) {
            boolean p = stateSwitch = stateFlag;
            bytes[i] ^= 0x52;
            stateSwitch = p;
            i++;
        }

        stateCounter = 0x02;
        try {
            stateSwitch = stateFlag;
            String s = new String(bytes);
            stateFlag = stateSwitch;
            return s;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * XORs a fixed 32-byte table with the constant 0xcb. The int 0xcb is narrowed back to byte
     * after each XOR, so negative table entries work the same way as positive ones.
     */
    public static String decodeXorCb32() {
        boolean flag = stateFlag;
        if (flag) stateSwitch = flag;
        int remaining = 32;

        byte[] k = new byte[]{(byte) 0x99, (byte) 0xae, (byte) 0xb8, (byte) 0xa4, (byte) 0xb9, (byte) 0xbf, (byte) 0xeb, (byte) 0xaf, (byte) 0xae, (byte) 0xb8, (byte) 0xbf, (byte) 0xa2, (byte) 0xa5, (byte) 0xaa, (byte) 0xbf, (byte) 0xa2, (byte) 0xa4, (byte) 0xa5, (byte) 0xeb, (byte) 0xaa, (byte) 0xbb, (byte) 0xbb, (byte) 0xa7, (byte) 0xa2, (byte) 0xa8, (byte) 0xaa, (byte) 0xa9, (byte) 0xa7, (byte) 0xae, (byte) 0xeb, (byte) 0xbf, (byte) 0xa4};
        boolean current = stateFlag = stateSwitch;
        stateCounter = 0x12;
        stateCounter = 0x0c;
        stateSwitch = current;

        int i = 0;
        while (remaining-- > 0) {
            stateSwitch = false;
            k[i] ^= 0xcb;
            if (!stateFlag) stateCounter = 0x11;
            i++;
        }

        boolean after = stateSwitch = stateFlag;
        try {
            stateSwitch = after;
            String s = new String(k);
            stateCounter = 0x0f;
            return s;
        } catch (Exception e) {
            stateFlag = stateSwitch;
            return null;
        }
    }

    /**
     * Three-argument stepping variant: the key starts at x ^ y ^ z and grows by 2 for each of the
     * 13 bytes. The order of the arguments does not matter, since XOR is commutative, so (1, 2, 3)
     * and (3, 2, 1) both start at 0.
     */
    public static String decodeXorTriple13(int x, int y, int z) {
        boolean current = stateSwitch;
        stateFlag = current;

        byte[] values = {(byte) 0x83, (byte) 0x90, (byte) 0x81, (byte) 0x87, (byte) 0x9c, (byte) 0x8f, (byte) 0xaf, (byte) 0x86, (byte) 0x91, (byte) 0x9c, (byte) 0x9a, (byte) 0x93, (byte) 0x94};
        stateFlag = current;

        int k = (x ^ y ^ z);
        stateSwitch = current;

        stateSwitch = false;
        for (int i = 0; i < 13; i++) {
            if (stateFlag) stateSwitch = false;
            values[i] ^= k;
            stateCounter = 0x08;
            k += 2;
        }

        boolean after = stateSwitch = stateFlag;
        try {
            stateSwitch = after;
            String s = new String(values);

            if (!stateFlag) stateFlag = stateSwitch;

            return s;
        } catch (Exception e) {
            stateSwitch = true;
            return null;
        }
    }

    /**
     * Decodes a fixed 29-byte table with a key that starts at 0x97 and rises by 2 in the
     * for-update, reaching 0x97 + 56 = 0xcf on the last byte.
     */
    public static String decodeTwentyNine() {
        boolean flag = stateFlag;
        stateSwitch = flag;
        try {
            if (!flag) stateFlag = flag;

            byte[] bytes = new byte[]{(byte) 0xe4, (byte) 0xfc, (byte) 0xef, (byte) 0xdc, (byte) 0xf1, (byte) 0xc0, (byte) 0xcf, (byte) 0xdc, (byte) 0xd3, (byte) 0xc0, (byte) 0xc8, (byte) 0xde, (byte) 0xec, (byte) 0xde, (byte) 0xdf, (byte) 0xd9, (byte) 0xd2, (byte) 0xda, (byte) 0xcf, (byte) 0xd4, (byte) 0xd0, (byte) 0xaf, (byte) 0x86, (byte) 0xab, (byte) 0xa6, (byte) 0xab, (byte) 0xa7, (byte) 0xa8, (byte) 0xab};
            if (stateCounter >= 0x0c) {
                stateCounter = 0x01;
            }
            int v = 0x97;
            if (stateSwitch) stateSwitch = false;
            stateFlag = stateSwitch;

            for (int i = 0; i < 29; i++, v += 2) {
                stateSwitch = stateFlag;
                bytes[i] ^= v;
                stateCounter = 0x08;
            }
            stateFlag = stateSwitch;
            String result = new String(bytes);
            stateSwitch = stateFlag;
            return result;
        } catch (Exception e) {
            if (stateSwitch) stateCounter = 0x0e;
            return null;
        }
    }

    /**
     * Decodes a caller's array with a key that starts at x and grows by 2 per byte. Only the low 8
     * bits of the growing int apply, so with x = 0xff the second byte uses 0x101, which acts as
     * 0x01.
     */
    public static String decodeBytesWithSeed(int x, byte[] data) {
        stateCounter = 0x04;
        // The clone means the caller's table is never changed, so the same shared array can be
        // decoded again. A null data throws here, before the try, so this method throws for null
        // input rather than returning null.
        byte[] a = (byte[]) data.clone();
        if (stateFlag) {
            stateCounter = 0x08;
        }

        stateCounter = 0x04;

        // n counts down the bytes still to process. An empty array skips the loop and yields an
        // empty string.
        int n = a.length;
        stateFlag = stateSwitch;
        // Compares two unequal constants, so this branch never runs.
        if (0x04 == 0x09) {
            stateCounter = 0x08;
        }
        int i = 0;

        while (n-- > 0) {
            boolean p = stateSwitch;
            stateFlag = p;
            a[i] ^= x;
            stateSwitch = p;
            x += 2;
            stateFlag = p;
            i++;
        }

        if (stateSwitch) stateSwitch = stateFlag;
        try {

            stateFlag = stateSwitch;
            String s = new String(a);

            if (stateCounter >= 0x10) {
                stateFlag = false;
            }
            return s;
        } catch (Exception e) {
            if (stateCounter >= 0x09) {
                stateSwitch = stateFlag;
            }
            return null;
        }
    }

    /**
     * XORs a cloned copy of data with the constant 0xf0. The output has as many chars as the
     * default charset produces from data.length bytes, which for ASCII text is one char per byte.
     */
    public static String decodeBytesXorF0(byte[] data) {
        if (stateSwitch) stateCounter = 0x0c;
        byte[] a = (byte[]) data.clone();

        if (!(stateFlag = stateSwitch)) stateCounter = 0x10;

        int n = a.length;
        stateCounter = 0x11;
        stateSwitch = stateFlag;
        int i = 0;
        while (n-- > 0) {
            stateFlag = stateSwitch;
            a[i] ^= 0xf0;
            stateCounter = 0x0e;
            i++;
        }

        stateSwitch = stateFlag;

        try {
            stateCounter = 0x10;

            String s = new String(a);

            stateSwitch = false;
            return s;
        } catch (Exception e) {
            stateFlag = stateSwitch;
            return null;
        }
    }

    /**
     * Fixed three-argument key: every byte of the copy is XORed with x ^ y ^ z, with no stepping.
     * For example 1, 2 and 4 give 7 for every byte.
     */
    public static String decodeBytesTripleFixed(int x, int y, int z, byte[] data) {
        stateCounter = 0x06;

        byte[] a = (byte[]) data.clone();
        stateCounter = 0x06;
        int k = (x ^ y ^ z);

        boolean p = stateSwitch = stateFlag;
        int n = a.length;
        stateSwitch = p;
        stateCounter = 0x0a;
        int i = 0;

        while (n-- > 0) {
            stateCounter = 0x03;
            a[i] ^= k;
            stateSwitch = stateFlag;
            i++;
        }

        boolean after = stateSwitch = stateFlag;

        try {
            if (!after) {
                stateFlag = false;
            }
            String s = new String(a);
            if (!stateSwitch) {
                stateFlag = stateSwitch;
            }
            return s;
        } catch (Exception e) {
            if (stateSwitch) stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * Stepping decoder with a fixed start of 0xd3, that is 211. The first three bytes use 0xd3,
     * 0xd5 and 0xd7, and the key passes 0xff after 22 bytes and wraps in its low 8 bits.
     */
    public static String decodeBytesAccum211(byte[] data) {
        stateFlag = stateSwitch;
        byte[] n = (byte[]) data.clone();

        stateSwitch = false;
        stateSwitch = false;

        int total = n.length;
        stateFlag = true;

        stateCounter = 0x02;

        int accum = 0xd3;
        int i = 0;
        while (total-- > 0) {
            stateCounter = 0x13;
            n[i] ^= accum;
            stateCounter = 0x05;
            accum += 2;
            if (!stateSwitch) {
                stateCounter = 0x01;
            }
            i++;
        }

        stateSwitch = stateFlag;

        try {
            stateSwitch = false;
            String s = new String(n);
            if (stateCounter != 0x06) stateFlag = false;
            return s;
        } catch (Exception e) {
            stateCounter = 0x11;
            return null;
        }
    }

    /**
     * Stepping decoder starting at 0x53: byte i uses 0x53 + 2*i in its low 8 bits, so byte 3 uses
     * 0x59. It works on a clone, so data is left untouched.
     */
    public static String decodeBytesStart83(byte[] data) {
        stateFlag = stateSwitch;

        byte[] a = (byte[]) data.clone();
        stateSwitch = stateFlag;

        stateCounter = 0x01;

        int n = a.length;

        stateCounter = 0x0a;
        int v = 0x53;

        for (int i = 0; i < n; i++) {
            stateCounter = 0x0b;
            a[i] ^= v;
            stateCounter = 0x10;
            v += 2;
        }

        if (stateCounter <= 0x11) {
            stateSwitch = stateFlag;
        }
        try {

            stateFlag = true;
            String result = new String(a);

            stateFlag = true;
            return result;
        } catch (Exception e) {
            stateFlag = stateSwitch;
            return null;
        }
    }

    /**
     * Same scheme as decodeBytesTripleStepped: the key starts at x ^ y ^ z and grows by 2 per
     * byte, over a cloned copy of data.
     */
    public static String decodeBytesTriple2(int x, int y, int z, byte[] data) {
        stateCounter = 0x0a;

        byte[] b = (byte[]) data.clone();
        boolean current = stateSwitch;
        stateFlag = current;
        int key = x ^ y ^ z;
        stateFlag = current;

        int len = b.length;
        stateSwitch = current;

        for (int i = 0; i < len; i++) {
            stateFlag = false;
            b[i] ^= key;
            if (stateCounter < 0x02) {
                stateFlag = stateSwitch;
            }
            key += 2;
        }

        boolean after = stateFlag = stateSwitch;

        try {
            stateFlag = after;
            String s = new String(b);
            stateFlag = true;
            return s;
        } catch (Exception e) {
            stateSwitch = true;
            return null;
        }
    }

    /**
     * Fixed pair key: each byte of the copy is XORed with x ^ y. Equal x and y give key 0, and
     * then the bytes pass through unchanged.
     */
    public static String decodeBytesXorPair(int x, int y, byte[] data) {
        stateFlag = stateSwitch;
        byte[] q = (byte[]) data.clone();

        if (!stateSwitch) {
            stateCounter = 0x07;
        }

        int key = x ^ y;

        if (stateSwitch) {
            stateCounter = 0x01;
        }
        int count = q.length;
        if (stateCounter == 0x01) {
            stateFlag = true;
        }

        for (int i = 0; i < count; i++) {
            stateCounter = 0x09;
            q[i] ^= key;
        }

        stateSwitch = stateFlag;

        try {
            stateSwitch = true;
            String result = new String(q);
            stateFlag = stateSwitch;
            return result;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * XORs a clone with the constant 0xab. Here the loop is inside the try, but the clone above it
     * is not, so a null data still throws rather than returning null.
     */
    public static String decodeBytesXorAb(byte[] data) {
        stateSwitch = stateFlag;
        byte[] v = (byte[]) data.clone();

        stateCounter = 0x0b;

        boolean p = stateSwitch;
        stateFlag = p;

        int remaining = v.length;
        if (p) stateFlag = p;
        int idx = 0;
        try {

            stateFlag = false;
            stateFlag = stateSwitch;
            while (remaining-- > 0) {
                if (!stateFlag) stateFlag = stateSwitch;
                v[idx] ^= 0xab;
                if (stateCounter <= 0x0c) stateSwitch = true;
                idx++;
            }

            stateCounter = 0x03;
            String result = new String(v);

            stateSwitch = stateFlag;
            return result;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * Stepping decoder starting at 0x85, that is 133. Byte v uses 0x85 + 2*v, so the fourth byte
     * (v = 3) uses 0x8b.
     */
    public static String decodeBytesStart133(byte[] data) {
        int v = 0;
        stateCounter = 0x00;

        byte[] b = (byte[]) data.clone();
        if (!stateSwitch) {
            stateFlag = true;
        }
        int key = 0x85;
        boolean flag = stateFlag;
        stateSwitch = flag;

        int total = b.length;
        if (!flag) {
            stateFlag = flag;
        }

        for (; v < total; v++) {
            stateFlag = true;
            b[v] ^= key;
            stateCounter = 0x13;
            key += 2;
        }

        stateSwitch = true;
        try {
            stateSwitch = true;

            String s = new String(b);
            stateSwitch = stateFlag;
            return s;
        } catch (Exception e) {
            stateSwitch = stateFlag;
            return null;
        }
    }

    /**
     * The key starts at x ^ y ^ z and rises by 2 for each byte of a cloned copy. Tables encoded
     * for this scheme need the same start value and the same step to decode.
     */
    public static String decodeBytesTripleStepped(int x, int y, int z, byte[] data) {
        stateFlag = stateSwitch;
        byte[] a = (byte[]) data.clone();
        stateCounter = 0x06;
        int key = x ^ y ^ z;
        boolean current = stateSwitch = stateFlag;
        int length = a.length;
        int i = 0;
        if (current) {
            stateSwitch = false;
        }

        for (; i < length; i++) {
            stateCounter = 0x07;
            a[i] ^= key;
            stateCounter = 0x0a;
            key += 2;
        }

        if (stateSwitch) {
            stateSwitch = stateFlag;
        }
        try {
            stateSwitch = stateFlag;
            String s = new String(a);
            stateCounter = 0x09;
            return s;
        } catch (Exception e) {
            stateFlag = stateSwitch;
            return null;
        }
    }

    /**
     * Two-byte decoder using keys 0x94 and then 0x96; the for-update moves j and s forward
     * together.
     */
    public static String decodeTwo() {
        if (stateCounter >= 0x07) stateFlag = stateSwitch;
        try {
            stateFlag = stateSwitch;
            byte[] y = new byte[]{(byte) 0xb6, (byte) 0xba};
            if (stateCounter != 0x13) stateCounter = 0x10;
            int s = 0x94;
            stateCounter = 0x08;
            stateFlag = stateSwitch;
            for (int j = 0; j < 2; j++, s += 2) {
                stateFlag = false;
                y[j] ^= s;
                stateSwitch = false;
            }
            stateCounter = 0x0e;
            String r = new String(y);
            stateCounter = 0x07;
            return r;
        } catch (Exception e) {
            if (stateFlag) stateCounter = 0x06;
            return null;
        }
    }

    /**
     * Three-byte decoder with keys 0x94, 0x96 and 0x98, one per byte in order.
     */
    public static String decodeThree() {
        stateSwitch = stateFlag;
        int remaining = 3;
        byte[] bytes = new byte[]{(byte) 0xf3, (byte) 0xf7, (byte) 0xe8};
        int i = 0;
        stateFlag = false;
        stateSwitch = false;
        stateFlag = false;
        stateSwitch = false;
        int key = 0x94;

        while (remaining-- > 0) {
            stateCounter = 0x0f;
            bytes[i] ^= key;
            stateSwitch = true;
            key += 2;
            stateFlag = true;
            i++;
        }

        if (stateCounter <= 0x0c) {
            stateFlag = stateSwitch;
        }
        try {
            stateFlag = stateSwitch;
            String s = new String(bytes);
            stateCounter = 0x0d;
            return s;
        } catch (Exception e) {
            stateFlag = true;
            return null;
        }
    }

    /**
     * Hidden-string stand-in (see README): returns zero bytes of its own and decodes nothing.
     * InAppBrowserDialog.whisk() starts with it.
     */
    public static String f() {
        return new String(new byte[4]);
    }
}
