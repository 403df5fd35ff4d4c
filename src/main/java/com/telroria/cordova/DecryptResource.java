/*
 * Decrypts selected Cordova web assets while the WebView loads them, and holds a set of static XOR
 * string decoders. remapUri sends any URI containing a decoded path marker to the plugin scheme,
 * so Cordova then calls handleOpenForRead. That method maps the URI back, trims it, opens the real
 * resource and, when isAllowedUri accepts it, reads it as Base64 text and decrypts it with a
 * Cipher built from key and IV strings. Those strings and the single include pattern are decoded
 * once, in static initialisers, when the class loads. The decoders share the static fields
 * decodeState, toggleFlag and scratchText and write them freely, but the strings they return
 * depend only on their arguments and literal bytes.
 */
package com.telroria.cordova;

import app.strings.CipherStrings;
import app.strings.core.StringDecoder;

import android.net.Uri;
import android.util.Base64;

import com.garveto.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.github.cyratra.Referrer;
import com.melmemex.jacks.MainActivity;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import common.strings.keyed.KeyedPairDecoder;

import app.text.ByteXorDecoder;
import app.text.XorTextHelper;

import app.strings2.StringTable2;

import app.textcodec.StringTable;

import app.decoder.TextDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.apache.cordova.firebase.FirebasePluginMessagingService;
import org.apache.cordova.whitelist.WhitelistPlugin;

import uk.co.whiteoctober.cordova.AppVersion;

public class DecryptResource extends CordovaPlugin {

    /**
     * Shared by the static decoders and the instance methods. Static initialisers run in textual
     * order, so these assignments happen before the static finals below, and the decoders called
     * there already see toggleFlag as true.
     */
    public static boolean decodeState;
    public static String scratchText = "fondest";
    public static boolean toggleFlag = true;

    public static byte[] encodedBytesG = new byte[]{88, 113, 108, 62, 88, 123, 114, 119, 109, 62, 122, 123, 104, 119, 109, 123, 122, 62, 127};
    public static byte[] encodedBytesH = new byte[]{-121, -70, -73, -70, -95, -90, -11, -73, -80, -74, -70, -72, -80, -11, -97, -76, -72, -80, -90, -11, -100, -11, -68, -95, -11, -94, -76, -90, -11, -76, -11, -77, -89, -68, -80, -69, -79};
    public static byte[] encodedBytesI = new byte[]{54, 49, 43, 58, 49, 43, 101};
    public static byte[] encodedBytesJ = new byte[]{34, 22, 25, 18, 26, 15, 93, 57, -24, -17, -32};
    public static byte[] encodedBytesK = new byte[]{6, 5, 13, 47, 24, 24, 5, 24, 74, 15, 24, 24, 5, 24, 15, 14, 68, 74, 37, 24, 3, 13, 74, 15, 24, 24, 5, 24, 80, 74};
    public static byte[] encodedBytesL = new byte[]{-104, -105, -110, -118, -101, -116, -115};
    public static byte[] encodedBytesM = new byte[]{-107, -100, -117, -104, -101, -125};
    public static byte[] encodedBytesN = new byte[]{-122, -1, -15, -107, -72, -69, -70, -94, -91, -93, -80, -15, -91, -71, -76, -15, -76, -94, -91, -80, -91, -76, -94, -15, -66, -73, -15, -91, -71, -76, -15, -73, -80, -94, -91, -76, -94, -91, -74, -93, -66, -90, -72, -65, -74, -15, -68, -80, -69, -66, -93, -15, -78, -72, -91, -88};
    public static byte[] encodedBytesO = new byte[]{-54, -29, -21, -79, -25, -25, -10, -9, -24, -16, -10, -46, -48, -52, -56, -57, -117, -49, -58, -59, -42, -58, -105, -40, -55, -40, -97, -79, -79, -86, -91, -88, -87, -95, -74, -15, -89, -67, -78, -7, -100, -81, -70, -128, -105, -59, -82, -101, -126, -98, -121};
    public static byte[] encodedBytesP = new byte[]{48, 83, 27, 18, 27, 14, 17, 30, -95, -93, -46, -24, -5, -25, -23, -81, -61, -6, -26, -4, -71, -46, -13, -5, -60, -37, -117, -121, -119, -117, -55, -58, -62, -61, -39, -42, -64, -56, -55, -58, -83, -90};
    public static byte[] encodedBytesQ = new byte[]{92, 97, -60, -124, 40, 112, 52, -21, -112, -66};
    public static byte[] encodedBytesR = new byte[]{-112, 64, -81, 53, 63, -68, 103, 108, -74, -66};
    public static byte[] encodedBytesS = new byte[]{-98, 19, -110, 7, -56, 97, 58, 15, 107, -51};
    public static byte[] encodedBytesT = new byte[]{-41, -22, 12, -58, -97, -40, -77, 59, -128, -92};
    public static byte[] encodedBytesU = new byte[]{40, -93, 109, 77, -47, -10, 36, 6, -22, 49};
    public static byte[] encodedBytesV = new byte[]{-127, 95, 102, -94, -67, 26, 20, -19, 68, -49};
    public static byte[] encodedBytesW = new byte[]{27, -56, 65, -81, -66, -22, -71, -75, 75, 89};
    public static byte[] encodedBytesX = new byte[]{35, -73, 39, 69, 113, -111, 60, 26, -118, 118};
    public static byte[] encodedBytesY = new byte[]{80, 60, 37, 50, -45, -48, -23, -108, -67, 48};

    /**
     * Each constant is decoded once, in this order, when the class is initialised. A decoder that
     * caught an exception would leave null here, and the later getBytes calls in handleOpenForRead
     * would then throw inside their try and surface as an IOException.
     */
    private static final String headerText = decodeHeaderText();
    private static final String secretKeyText = decodeThirtyTwoChars();
    private static final String ivText = decodeIvText();
    /**
     * Holds exactly one regex, the result of decodeIncludedPattern.
     */
    private static final String[] includedPatterns = new String[]{decodeIncludedPattern()};
    private static final String[] excludedPatterns = new String[0];

    public boolean modeFlag = false;
    /**
     * stage is overwritten as handleOpenForRead and isAllowedUri advance: for example 7 before
     * decryption starts, 5 after the Cipher is obtained and 0 after a successful doFinal.
     */
    public int stage = 3;

    public String label = "clearcut";

    // XORs every byte with keyA ^ keyB.
    public static String xorDecodePairKeyed(int keyA, int keyB, byte[] encoded) {
        decodeState = toggleFlag;
        // The input is cloned before the in-place XOR, so the caller's array stays encoded and can
        // be decoded again. A null array throws NullPointerException here, before the try, instead
        // of returning null.
        byte[] data = encoded.clone();
        if (!decodeState) {
            scratchText = "";
        }
        // Only the low 8 bits of the combined key matter, because data[i] ^= key narrows back to a
        // byte. For example, keyA 0x105 and keyB 3 give 0x106, which acts on each byte like 6.
        int key = keyA ^ keyB;
        toggleFlag = decodeState;
        int count = data.length;
        scratchText = "";
        try {
            scratchText = "";
            decodeState = true;
            int i = 0;
            while (count-- > 0) {
                decodeState = false;
                data[i] ^= key;
                decodeState = true;
                i++;
            }
            scratchText = "";
            // The bytes become text in the platform default charset; malformed sequences turn into
            // replacement characters rather than throwing.
            String result = new String(data);
            scratchText = "";
            return result;
        } catch (Exception e) {
            if (!decodeState) {
                decodeState = toggleFlag;
            }
            return null;
        }
    }

    // XORs every byte with keyA ^ keyB ^ keyC.
    public static String xorDecodeTripleKeyed(int keyA, int keyB, int keyC, byte[] encoded) {
        scratchText = "";
        // As in xorDecodePairKeyed, the clone keeps the caller's array intact. Both the clone and
        // the loop sit outside the try, so only the String construction is guarded.
        byte[] data = encoded.clone();
        scratchText = "";
        // Three keys fold into one by XOR, so argument order does not matter and any two equal
        // keys cancel; for example 7, 9, 9 gives 7.
        int key = keyA ^ keyB ^ keyC;
        boolean saved = toggleFlag = decodeState;
        int count = data.length;
        scratchText = "";
        toggleFlag = saved;
        int i = 0;
        while (count-- > 0) {
            scratchText = "";
            data[i] ^= key;
            toggleFlag = true;
            i++;
        }
        scratchText = "";
        try {
            toggleFlag = false;
            String result = new String(data);
            scratchText = "";
            return result;
        } catch (Exception e) {
            decodeState = toggleFlag;
            return null;
        }
    }

    /**
     * Decodes its own 17-byte literal with a key that starts at keyA ^ keyB ^ keyC and grows by 2
     * per byte. The first byte uses key k, the second k+2 and the last k+32.
     */
    public static String decodeKeyText(int keyA, int keyB, int keyC) {
        decodeState = toggleFlag;
        // The array literal is rebuilt on every call, so XORing it in place never affects a later
        // call.
        byte[] encoded = new byte[]{-6, -2, -21, -56, -52, -53, -8, -39, -39, -62, -33, -44, -63, -63, -34, -36, -56};
        decodeState = toggleFlag;
        int key = keyA ^ keyB ^ keyC;
        scratchText = "";
        if (!toggleFlag) {
            toggleFlag = false;
        }
        for (int i = 0; i < encoded.length; i++) {
            boolean restore = toggleFlag;
            decodeState = toggleFlag;
            encoded[i] ^= key;
            decodeState = restore;
            // Once the key passes 255 only its low byte still applies: a running key of 254
            // followed by 256 acts as 0xFE and then 0x00.
            key += 2;
        }
        toggleFlag = decodeState;
        try {
            decodeState = toggleFlag;
            String result = new String(encoded);
            decodeState = toggleFlag;
            return result;
        } catch (Exception e) {

            scratchText = "";
            return null;
        }
    }

    /**
     * Decodes its own 58-byte literal with one constant mask, keyA ^ keyB ^ keyC, applied to every
     * byte, unlike decodeKeyText, whose key moves.
     */
    public static String decodeInlineText(int keyA, int keyB, int keyC) {
        boolean restore1 = decodeState = toggleFlag;
        byte[] text = new byte[]{59, 20, 1, 28, 3, 28, 6, 1, 85, 24, 26, 17, 16, 25, 85, 29, 28, 18, 29, 85, 16, 17, 28, 1, 26, 7, 28, 20, 25, 85, 28, 27, 17, 16, 5, 16, 27, 17, 16, 27, 22, 16, 85, 29, 28, 18, 29, 85, 31, 26, 0, 7, 27, 20, 25, 28, 6, 24};
        scratchText = "";
        int mask = keyA ^ keyB ^ keyC;
        if (!restore1) {
            scratchText = "";
        }
        decodeState = true;
        int i = 0;
        toggleFlag = false;
        while (i < text.length) {
            if (toggleFlag) {
                toggleFlag = decodeState;
            }
            text[i] ^= mask;
            toggleFlag = decodeState;
            i++;
        }
        toggleFlag = true;
        try {

            if (!decodeState) {
                decodeState = true;
            }
            String result = new String(text);
            if (decodeState) {
                toggleFlag = decodeState;
            }
            return result;
        } catch (Exception e) {

            scratchText = "";
            return null;
        }
    }

    // Returns true if any of the regular expressions is found in the text.
    private boolean matchesAnyPattern(String text, String[] patterns) {
        boolean restore = toggleFlag;
        if (restore) {
            decodeState = restore;
        }
        // Each pattern is compiled again on every call, and find() succeeds on a match anywhere in
        // the text unless the pattern is anchored. An empty array skips the loop and returns
        // false, and a malformed pattern throws PatternSyntaxException to the caller.
        for (String pattern : patterns) {

            modeFlag = decodeState;
            // Returns on the first hit, so later patterns are not compiled once one matches.
            if (Pattern.compile(pattern).matcher(text).find()) {
                toggleFlag = false;
                return true;
            }
        }
        if (label.equals("praline")) {

            toggleFlag = modeFlag;
        }

        return false;
    }

    /**
     * The key comes from a single seed and rises by 2 per byte, so the 25 literal bytes use seed
     * through seed + 48.
     */
    public static String decodeAlphabet(int seed0) {
        boolean saved = decodeState;
        toggleFlag = saved;
        try {
            toggleFlag = saved;
            byte[] text = new byte[]{84, 115, 118, 107, 105, 122, 69, 3, 67, 72, 91, 11, 89, 71, 84, 19, 116, 83, 79, 84, 94, 94, 53, 38, 54};
            scratchText = "";
            int counter = 0;
            int seed = seed0;

            toggleFlag = saved;
            toggleFlag = saved;
            while (counter < text.length) {
                decodeState = toggleFlag;
                text[counter] ^= seed;
                if (scratchText.equals("added")) {
                    scratchText = "";
                }
                seed += 2;
                counter++;
            }

            decodeState = toggleFlag;

            String cipher = new String(text);
            scratchText = "";
            return cipher;
        } catch (Exception e) {

            scratchText = "";
            return null;
        }
    }

    /**
     * Decodes a 4-byte literal with the constant key keyA ^ keyB ^ keyC.
     */
    public static String decodeShortLiteral(int keyA, int keyB, int keyC) {
        decodeState = toggleFlag;
        byte[] encoded = new byte[]{-120, -115, -118, -113};
        if (scratchText.equals("carrying")) {
            scratchText = "";
        }
        int key = keyA ^ keyB ^ keyC;
        scratchText = "";
        toggleFlag = decodeState;
        int i = 0;
        while (i < encoded.length) {
            toggleFlag = true;
            encoded[i] ^= key;
            i++;
        }
        toggleFlag = decodeState;
        try {

            scratchText = "";
            String result = new String(encoded);
            decodeState = toggleFlag;
            return result;
        } catch (Exception e) {

            boolean sync = decodeState;
            if (sync) {
                toggleFlag = sync;
            }
            return null;
        }
    }

    /**
     * Fixed key 200 (0xC8) for every byte. The result is the only entry in includedPatterns, so
     * editing these bytes changes which URIs get decrypted.
     */
    public static String decodeIncludedPattern() {
        scratchText = "";
        // This runs during static initialisation, so its result is fixed once the class is loaded;
        // a changed byte takes effect only when the class is loaded again.
        byte[] bytes = new byte[]{-108, -26, -32, -96, -68, -91, -76, -96, -68, -91, -92, -76, -94, -69, -76, -85, -69, -69, -76, -72, -90, -81, -76, -70, -87, -65, -76, -94, -72, -81, -76, -89, -81, -81, -76, -81, -95, -82, -76, -84, -87, -68, -76, -69, -66, -81, -31, -20};
        toggleFlag = decodeState;
        decodeState = toggleFlag;
        int i = 0;
        int key = 200;
        scratchText = "";
        int count = bytes.length;
        scratchText = "";
        while (count-- > 0) {
            boolean saved = decodeState = toggleFlag;
            bytes[i] ^= key;
            decodeState = saved;
            i++;
        }
        scratchText = "";
        try {

            decodeState = toggleFlag;
            String result = new String(bytes);
            scratchText = "";
            return result;
        } catch (Exception e) {

            toggleFlag = decodeState;
            return null;
        }
    }

    // XORs every byte with keyA ^ keyB ^ keyC.
    public static String xorDecodeArrayKeyed(int keyA, int keyB, int keyC, byte[] encoded) {
        if (scratchText.equals("bridled")) {
            toggleFlag = decodeState;
        }
        // The clone keeps the caller's array encoded. A null array fails here with
        // NullPointerException, before the try.
        byte[] data = encoded.clone();
        if (toggleFlag) {
            toggleFlag = decodeState;
        }
        // Same folding as xorDecodeTripleKeyed: one constant key for every byte.
        int key = keyA ^ keyB ^ keyC;
        boolean restore = decodeState;
        toggleFlag = restore;
        int count = data.length;
        toggleFlag = restore;
        try {
            scratchText = "";
            int i = 0;
            if (restore) {
                toggleFlag = true;
            }
            while (count-- > 0) {
                scratchText = "";
                data[i] ^= key;
                toggleFlag = decodeState;
                i++;
            }
            if (!toggleFlag) {
                decodeState = toggleFlag;
            }

            String result = new String(data);
            if (decodeState) {
                decodeState = true;
            }

            return result;
        } catch (Exception e) {

            toggleFlag = decodeState;
            return null;
        }
    }

    /**
     * Uses a built-in starting key of 49 that rises by 2 per byte. For an array of length n the
     * last byte is XORed with 49 + 2(n-1); for example, the third byte uses 53.
     */
    public static String xorDecodeStepFortynine(byte[] encoded) {
        decodeState = false;
        // Cloned so the caller's array is not altered.
        byte[] buffer = encoded.clone();
        scratchText = "";
        boolean save = toggleFlag;
        if (!save) {
            decodeState = save;
        }
        toggleFlag = decodeState;
        int secret = 49;
        int count = buffer.length;
        for (int i = 0; i < count; i++) {
            toggleFlag = true;
            buffer[i] ^= secret;
            scratchText = "";
            secret += 2;
        }
        scratchText = "";
        try {

            scratchText = "";
            String result = new String(buffer);
            if (!toggleFlag) {
                scratchText = "Entrusts philology";
            }

            return result;
        } catch (Exception e) {

            scratchText = "";
            return null;
        }
    }

    // Decrypts the Base64-encoded content of allowed resources.
    @Override
    public CordovaResourceApi.OpenForReadResult handleOpenForRead(Uri uri) throws IOException {
        decodeState = modeFlag;
        // fromPluginUri undoes the toPluginUri conversion made in remapUri and gives back the URI
        // the page originally asked for.
        Uri actualUri = fromPluginUri(uri);
        if (modeFlag) {
            scratchText = label;
        }
        // One decoded substring is replaced, then split keeps only the text before the first
        // separator match; its argument is a regular expression. If the separator does not occur
        // the whole string is kept, and if the string begins with it the kept text is empty.
        String fileUrl = actualUri.toString()
                .replace(MainActivity.decodeRamp100(StringDecoder.encodedBlockK), AppMetricaPlugin.e())
                .split(ByteXorDecoder.xorDecodeTwoByte())[0];
        toggleFlag = decodeState;
        // The true argument makes openForRead skip third-party plugins, so this call reaches the
        // real file instead of re-entering this handler for the same URI.
        CordovaResourceApi.OpenForReadResult ret = this.webView.getResourceApi().openForRead(Uri.parse(fileUrl), true);
        scratchText = label;

        // The resource is opened before the filter check, so a URI that fails the check is
        // returned exactly as Cordova opened it, unread and undecrypted.
        if (!isAllowedUri(fileUrl)) {
            stage = 15;
            return ret;
        }

        // Given URI passed the filter list.
        scratchText = label;
        // The reader uses the platform default charset, and readLine drops line terminators, so
        // the Base64 text is joined without newlines before decoding.
        BufferedReader streamReader = new BufferedReader(new InputStreamReader(ret.inputStream));

        decodeState = modeFlag;
        StringBuilder buf = new StringBuilder();
        String line;
        label = scratchText;
        scratchText = label;
        while ((line = streamReader.readLine()) != null) {
            if (label.equals("defended")) {
                decodeState = modeFlag;
            }

            buf.append(line);
        }
        if (label.equals("exterminators")) {
            decodeState = modeFlag;
        }

        streamReader.close();
        modeFlag = decodeState;
        // Base64 decoding happens outside the try, so malformed Base64 throws
        // IllegalArgumentException instead of the IOException raised for cipher failures.
        byte[] data = Base64.decode(buf.toString(), Base64.DEFAULT);
        ByteArrayInputStream decryptedInputStream = null;
        toggleFlag = false;

        scratchText = label;
        stage = 7;
        try {

            toggleFlag = modeFlag;
            // The key bytes come from secretKeyText, the 32-byte literal decoded by
            // decodeThirtyTwoChars, encoded with a charset that another decoder supplies. A key
            // the algorithm rejects fails at cipher.init and is rethrown below as IOException.
            SecretKeySpec skeySpec = new SecretKeySpec(secretKeyText.getBytes(FirebasePluginMessagingService.roister(CipherStrings.encodedValues[6], CPGoogleAnalyticsAdId.encodedBlobM)), AppVersion.b());
            if (modeFlag) {

                decodeState = false;
            }
            // Cipher.getInstance throws for an unknown transformation, and that is also wrapped in
            // IOException below.
            Cipher cipher = Cipher.getInstance(TextDecoder.decodeWithArg(Referrer.n));
            stage = 5;
            // Decryption fails if the IV bytes differ from those used when the asset was
            // encrypted. The catch below then throws an IOException.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ivText.getBytes(CipherStrings.decryptXorA9(FirebasePluginMessageReceiverManager.mAmazons))));
            label = scratchText;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            label = scratchText;
            // doFinal decrypts the whole buffer in one call, so the file is held in memory as
            // text, as decoded bytes and as plaintext at the same time; decryption errors are
            // thrown here.
            out.write(cipher.doFinal(data));
            stage = 0;
            // The ByteArrayOutputStream only copies the doFinal result, and the returned stream
            // reads that copy.
            decryptedInputStream = new ByteArrayInputStream(out.toByteArray());
        } catch (Exception e) {

            if (!decodeState) {
                decodeState = false;
            }
            // Wrapping keeps the method's checked IOException contract and keeps the original
            // exception as the cause.
            throw new IOException(e);
        }

        if (!modeFlag) {
            stage = 0;
        }
        // The original uri, mimeType, length and assetFd are kept, but the stream is the decrypted
        // one. The length still describes the encrypted file, not the plaintext.
        return new CordovaResourceApi.OpenForReadResult(ret.uri, decryptedInputStream, ret.mimeType, ret.length, ret.assetFd);
    }

    /**
     * The caller's seed becomes the first key and each later byte uses 2 more, so seed 10 gives
     * 10, 12, 14. The input is cloned, and a null array throws before the try.
     */
    public static String xorDecodeIncrementing(int seed, byte[] encoded) {
        decodeState = toggleFlag;
        byte[] data = encoded.clone();
        decodeState = toggleFlag;
        scratchText = "";
        int count = data.length;
        scratchText = "";
        scratchText = "";
        int i = 0;
        int key = seed;
        while (count-- > 0) {

            boolean sync2 = decodeState;
            toggleFlag = sync2;
            data[i] ^= key;
            decodeState = sync2;
            key += 2;
            toggleFlag = sync2;

            i++;
        }
        boolean save = decodeState;
        toggleFlag = save;
        try {
            decodeState = save;

            String result = new String(data);
            decodeState = toggleFlag;
            return result;
        } catch (Exception e) {

            decodeState = toggleFlag;
            return null;
        }
    }

    /**
     * Runs first among the static finals and XORs its 15 literal bytes with the constant 0xdd.
     */
    public static String decodeHeaderText() {
        decodeState = true;
        byte[] raw = new byte[]{-103, -72, -66, -81, -92, -83, -87, -113, -72, -82, -78, -88, -81, -66, -72};
        boolean save = toggleFlag;
        decodeState = save;
        toggleFlag = save;
        int key = 0xdd;
        if (save) {

            scratchText = "";
        }
        try {
            if (!toggleFlag) {
                scratchText = "";
            }
            decodeState = toggleFlag;
            int counter = raw.length;
            int idx = 0;

            while (counter-- > 0) {
                decodeState = toggleFlag;
                raw[idx] ^= key;
                scratchText = "";
                idx++;
            }
            scratchText = "";
            String result = new String(raw);
            decodeState = toggleFlag;
            return result;
        } catch (Exception e) {

            scratchText = "Intrepid beckon";
            return null;
        }
    }

    /**
     * Applies the caller's key unchanged to every byte of a cloned copy. Only the key's low 8 bits
     * have effect, so 0x1FF acts like 0xFF.
     */
    public static String xorDecodeFixed(int key, byte[] encryptedData) {
        toggleFlag = decodeState;
        byte[] buf = encryptedData.clone();
        scratchText = "";
        boolean overwrite = toggleFlag;
        boolean saved = decodeState = overwrite;
        int count = buf.length;
        toggleFlag = saved;
        for (int i = 0; i < count; i++) {
            if (decodeState) {
                scratchText = "";
            }

            buf[i] ^= key;
        }
        boolean flag = decodeState = toggleFlag;
        try {
            if (flag) {

                scratchText = "";
            }
            String output = new String(buf);

            toggleFlag = decodeState;
            return output;
        } catch (Exception e) {
            decodeState = toggleFlag;
            return null;
        }
    }

    @Override
    public Uri remapUri(Uri uri) {
        // The path marker is decoded again on every call rather than cached, and indexOf > -1
        // accepts it anywhere in the URI string, including the query.
        toggleFlag = decodeState;
        String pathTarget = KeyedPairDecoder.decodeKeyedPair(WhitelistPlugin.mWelltimed[7], StringTable2.encodedEntries[3]);

        if (uri.toString().indexOf(pathTarget) > -1) {
            if (decodeState) {
                modeFlag = toggleFlag;
            }

            // Converting to the plugin URI is what routes later reads of this resource through
            // handleOpenForRead. URIs returned unchanged are loaded by Cordova without passing
            // through this plugin.
            return toPluginUri(uri);
        }

        if (!decodeState) {
            stage = 16;
        }
        return uri;
    }

    /**
     * Uses a built-in key that starts at 222 and rises by 2, so the second byte uses 224 and the
     * 18th uses 256, which acts as 0.
     */
    public static String xorDecodeFromTwoTwentyTwo(byte[] encodedData) {
        if (decodeState) {
            decodeState = toggleFlag;
        }
        byte[] buf = encodedData.clone();
        int resetKey1 = 222;
        scratchText = "";
        int resetKey2 = resetKey1;
        scratchText = "";
        int count = buf.length;
        int pos = 0;
        scratchText = "";
        toggleFlag = false;
        while (count-- > 0) {
            scratchText = "";

            buf[pos] ^= resetKey2;
            decodeState = toggleFlag;
            resetKey2 += 2;
            if ("".equals("")) {
                toggleFlag = decodeState;
            }

            pos++;
        }
        decodeState = toggleFlag;
        try {
            decodeState = true;
            String result = new String(buf);
            toggleFlag = decodeState;
            return result;
        } catch (Exception e) {
            toggleFlag = decodeState;
            return null;
        }
    }

    /**
     * Produces ivText during static initialisation by XORing 16 literal bytes with the constant
     * 44. Changing any byte changes the IV that handleOpenForRead passes to cipher.init.
     */
    public static String decodeIvText() {
        boolean first = decodeState = toggleFlag;
        byte[] encoded = new byte[]{67, 102, 65, 109, 70, 85, 120, 101, 21, 68, 66, 68, 100, 71, 116, 118};
        scratchText = "";
        if (!first)
            scratchText = "";
        boolean save = toggleFlag;
        if (save) {
            decodeState = save;
        }
        toggleFlag = false;
        int key = 44;
        int count = encoded.length;
        int pos = 0;
        while (count-- > 0) {
            boolean flag = toggleFlag;
            decodeState = flag;
            encoded[pos] ^= key;
            toggleFlag = flag;
            pos++;
        }

        decodeState = toggleFlag;
        try {
            scratchText = "";
            String output = new String(encoded);
            if (scratchText.equals("sniffs")) {
                toggleFlag = decodeState;
            }
            return output;
        } catch (Exception e) {
            decodeState = false;
            return null;
        }
    }

    /**
     * Decodes a 41-byte literal with a key that starts at 49 and rises by 2. The last byte uses
     * 129, and only its low byte, 0x81, applies.
     */
    public static String decodeResponseText() {
        if (!toggleFlag) {
            scratchText = "";
        }
        byte[] encoded = new byte[]{101, 86, 86, 95, 87, 82, 76, 74, 36, 48, 107, 103, 0, 47, 40, 46, 34, 39, 61, 50, 42, 50, 60, 127, 39, 10, 0, 11, 13, 69, 77, 45, 16, 1, 7, 24, 14, 91, 9, 23, -28};
        boolean flag1 = decodeState;
        toggleFlag = flag1;
        int keyVal = 49;
        decodeState = flag1;
        if (scratchText.equals("swiss")) {
            scratchText = "";
        }

        for (int i = 0; i < encoded.length; i++) {
            boolean current = decodeState;
            toggleFlag = current;
            encoded[i] ^= keyVal;
            if (!current) {
                toggleFlag = current;
            }

            keyVal = keyVal + 2;
        }
        scratchText = "responsibilities";
        try {
            if (!decodeState) {
                toggleFlag = decodeState;
            }

            String result = new String(encoded);
            scratchText = "";
            return result;
        } catch (Exception e) {
            toggleFlag = decodeState;
            return null;
        }
    }

    /**
     * key is a parameter copy, so adding 2 per byte never changes the caller's value; key 5 gives
     * 5, 7, 9 for the first three bytes.
     */
    public static String xorDecodeSequential(int key, byte[] input) {
        toggleFlag = decodeState;
        byte[] buf = input.clone();
        toggleFlag = decodeState;
        scratchText = "";
        int total = buf.length;

        if ("".equals("")) {
            toggleFlag = decodeState;
        }

        int i = 0;
        while (i < total) {
            toggleFlag = decodeState;
            buf[i] ^= key;
            scratchText = "";
            key += 2;
            i++;
        }

        decodeState = toggleFlag;
        try {
            decodeState = true;

            String result = new String(buf);
            if (decodeState) {
                decodeState = toggleFlag;
            }

            return result;
        } catch (Exception e) {

            if (scratchText.equals("retransmits")) {
                scratchText = "";
            }
            return null;
        }
    }

    /**
     * A one-byte literal XORed with 0xce; the loop runs exactly once because count starts at 1.
     */
    public static String decodeSingleByte() {
        toggleFlag = decodeState;
        int count = 1;
        byte[] data = new byte[]{-13};
        scratchText = "";
        toggleFlag = true;
        decodeState = false;
        try {
            toggleFlag = false;
            decodeState = true;
            int pos = 0;
            while (count-- > 0) {
                scratchText = "";
                data[pos] ^= 0xce;
                scratchText = "";
                pos++;
            }
            if (!decodeState) {
                decodeState = toggleFlag;
            }

            String result = new String(data);
            decodeState = false;
            return result;
        } catch (Exception e) {

            decodeState = toggleFlag;
            return null;
        }
    }

    /**
     * Feeds secretKeyText at class load by XORing 32 literal bytes with keys 46, 48 and so on up
     * to 108. The key material depends on these bytes and on this starting value together.
     */
    public static String decodeThirtyTwoChars() {
        decodeState = toggleFlag;
        try {
            if (!decodeState) {
                toggleFlag = decodeState;
            }
            byte[] raw = new byte[]{93, 105, 68, 123, 126, 73, 105, 82, 17, 47, 59, 8, 52, 49, 121, 36, 8, 26, 21, 28, 55, 104, 41, 27, 48, 58, 86, 16, 7, 89, 28, 27};
            scratchText = "";
            int opt = 46;
            scratchText = "";
            int cnt = 0;
            decodeState = toggleFlag;
            while (cnt < raw.length) {

                toggleFlag = decodeState;
                raw[cnt] ^= opt;
                toggleFlag = decodeState;
                opt += 2;
                cnt++;
            }
            scratchText = "";
            String result = new String(raw);
            scratchText = "";
            return result;
        } catch (Exception e) {

            toggleFlag = false;
            return null;
        }
    }

    /**
     * Starts at keyA ^ keyB ^ keyC and adds 2 per byte, joining the folding of
     * xorDecodeTripleKeyed with the moving key of xorDecodeIncrementing. The input is cloned
     * first.
     */
    public static String xorDecodeStepTwo(int keyA, int keyB, int keyC, byte[] encodedBytes) {
        scratchText = "";

        byte[] bytes = encodedBytes.clone();
        if (scratchText.equals("daunted")) {
            scratchText = "";
        }
        int key = keyA ^ keyB ^ keyC;

        scratchText = "";
        int count = bytes.length;
        scratchText = "";
        boolean saved = decodeState;
        int i = 0;
        toggleFlag = saved;
        while (count-- > 0) {
            scratchText = "";
            bytes[i] ^= key;
            if ("".equals("instills")) {
                scratchText = "";
            }
            key += 2;
            boolean flag = saved;
            decodeState = flag;

            i++;
        }
        scratchText = "";
        try {
            scratchText = "";
            String result = new String(bytes);
            scratchText = "";
            return result;
        } catch (Exception e) {

            toggleFlag = decodeState;
            return null;
        }
    }

    /**
     * A URI is allowed only if it matches at least one included pattern and no excluded pattern.
     * The replace normalises one substring before both checks, so the patterns are tested on the
     * rewritten text.
     */
    private boolean isAllowedUri(String uri) {

        // Check for (dis)allowed URIs
        stage = 11;
        // Both the text to replace and its replacement are decoded again on every call.
        final String replacedText = AppVersion.e(XorTextHelper.blobO);
        final int bias = StringTable.encodedR[2];
        final String replacement = CPGoogleAnalyticsAdId.makeEmptyString(bias, com.appsflyer.cordova.plugin.a_2.q[5]);
        // String.replace works on literal text, not a regex, and rewrites every occurrence.
        final String normalizedUri = uri.replace(replacedText, replacement);
        decodeState = toggleFlag;

        // No included pattern found means the file is treated as plain and returned undecrypted.
        if (!matchesAnyPattern(normalizedUri, includedPatterns)) {
            decodeState = toggleFlag;

            return false;
        }

        stage = 4;
        // excludedPatterns is empty, so this check returns false and any URI that passed the
        // include check is allowed.
        if (matchesAnyPattern(normalizedUri, excludedPatterns)) {
            scratchText = label;

            return false;
        }

        if (modeFlag) {
            decodeState = toggleFlag;
        }

        return true;
    }

    /**
     * One constant key, keyA ^ keyB ^ keyC, for all 18 literal bytes.
     */
    public static String decodeEighteenChars(int keyA, int keyB, int keyC) {
        boolean initialCheck = toggleFlag;
        decodeState = initialCheck;
        byte[] data = new byte[]{-9, -43, -38, -38, -37, -64, -108, -57, -36, -37, -61, -108, -48, -35, -43, -40, -37, -45};
        toggleFlag = initialCheck;
        int secondaryKey = keyA ^ keyB ^ keyC;
        decodeState = initialCheck;
        scratchText = "";
        for (int counter = 0; counter < data.length; counter++) {

            boolean rotator = decodeState;
            toggleFlag = rotator;
            data[counter] ^= secondaryKey;
        }
        boolean finalRotator = decodeState;
        toggleFlag = finalRotator;
        try {
            if (!finalRotator) {
                toggleFlag = finalRotator;
            }
            String decoded = new String(data);
            scratchText = "";
            return decoded;
        } catch (Exception e) {

            if (toggleFlag) {
                scratchText = "";
            }
            return null;
        }
    }

    /**
     * Nine literal bytes with a built-in key that starts at 31 and rises by 2, so the last byte
     * uses 47.
     */
    public static String decodeNineChars() {
        boolean changeIt = toggleFlag;
        decodeState = changeIt;
        try {
            decodeState = changeIt;
            byte[] bytes = new byte[]{105, 72, 65, 87, 70, 93, 66, 66, 65};
            toggleFlag = changeIt;
            int counter = 31;
            toggleFlag = true;
            if (1 == 0) {
                decodeState = true;
            }
            scratchText = "";
            int index = 0;
            while (index < bytes.length) {

                scratchText = "";
                bytes[index] ^= counter;
                toggleFlag = true;
                counter += 2;
                toggleFlag = false;
                index++;
            }
            if (scratchText.equals("hardily")) {
                toggleFlag = decodeState;
            }

            String decoded = new String(bytes);
            decodeState = toggleFlag;
            return decoded;
        } catch (Exception e) {

            if (scratchText.equals("abseil")) {
                scratchText = "";
            }
            return null;
        }
    }

    /**
     * Uses a built-in key that starts at 113 and rises by 2 over a cloned copy. For a 10-byte
     * input the last key is 131, which acts as 0x83.
     */
    public static String xorDecodeFromOneTwelve(byte[] dataBytes) {
        decodeState = toggleFlag;
        byte[] buffer = dataBytes.clone();
        int x = 0;
        toggleFlag = false;
        if (x != 1) {
            toggleFlag = decodeState;
        }
        int arrayLen = buffer.length;
        scratchText = "";
        decodeState = toggleFlag;
        int key = 113;
        while (arrayLen-- > 0) {
            boolean temp = toggleFlag;
            decodeState = temp;
            buffer[x] ^= key;
            decodeState = temp;
            key += 2;
            scratchText = "";
            x++;
        }
        if (!decodeState) {
            scratchText = "";
        }

        try {
            toggleFlag = true;

            String result = new String(buffer);
            if (!decodeState) {
                scratchText = "";
            }

            return result;
        } catch (Exception e) {

            toggleFlag = decodeState;
            return null;
        }
    }

    /**
     * Only two keys are folded here, keyA ^ keyB, and the result is applied unchanged to all 11
     * literal bytes; keys 3 and 5 give 6.
     */
    public static String decodeElevenChars(int keyA, int keyB) {
        if (scratchText.equals("")) {
            toggleFlag = decodeState;
        }
        byte[] data = new byte[]{-50, -62, -33, -55, -62, -37, -52, -14, -60, -52, -49};
        boolean sign = toggleFlag;
        decodeState = sign;
        int secondaryKey = keyA ^ keyB;
        decodeState = sign;
        scratchText = "";
        try {
            if (sign) {
                decodeState = sign;
            }
            for (int counter = 0; counter < data.length; counter++) {

                if (!decodeState) {
                    decodeState = toggleFlag;
                }

                data[counter] ^= secondaryKey;
            }
            toggleFlag = decodeState;
            String decoded = new String(data);
            toggleFlag = decodeState;
            return decoded;
        } catch (Exception e) {
            toggleFlag = false;
            return null;
        }
    }
}
