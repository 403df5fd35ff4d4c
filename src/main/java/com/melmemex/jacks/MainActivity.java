/*
 * Starts the Cordova web view and provides static routines that turn byte arrays into strings by
 * XOR. onCreate runs the Cordova base setup, sends the task to the background when a launch extra
 * asks for it, and then loads the configured start page. Every decoder except decodeEmpty XORs a
 * private copy of its bytes, either a clone of the argument or a fresh literal array, with a fixed
 * key, with a key built from its int arguments, or with a key that rises by 2 per byte. Each one
 * then builds a String with the platform default charset. All of them write the shared counters
 * state and register, but no returned value depends on those writes, so no call order among them
 * is required.
 */
package com.melmemex.jacks;

import android.os.Bundle;

import app.decode.StringDecryptor;
import res.textcodec.strings.ExtraKeys;

import org.apache.cordova.CordovaActivity;

/**
 * Extends CordovaActivity, so the web view, plugin setup and the launchUrl field come from the
 * Cordova base class.
 */
public class MainActivity extends CordovaActivity
{
    // Scratch counters that the decoders shuffle values through
    public static int state = 2;
    public static int register;
    // Encoded string data
    public static byte[] fdata = new byte[]{-41,-48,-50};
    public static byte[] wdata = new byte[]{123,51,34,55,56,41,54,14,13,77,3,64,75,22,79,7,18,7,87,26,91,64,95,-27,-83,-26,-11,-20,-22,-7,-22,-44,-1,-16,-6,-4,-11,-23,-73,-122,-49,-52,-55,-62,-116,-124,-108,-111,-48,-101,-59,-36,-41,-128,-104,-78,-73,-68,-85,-84,-72,-91,-86,-76,-89,-14,-20,-7,-72,-13,-85,-104,-109,-128,-38,-50,-97,-120,-105,-123,-36,-106,-124,-118,-36,-58,-33,98,45,109,117,108,109,45,50,49,54,48,100,34,59,121,49,73,70,68,67,7,74,93,95,84,93,81,116,81,82,81,91,105,32,108,124,105,59,63,32,60,35,33,127,126,124,113,127,70,4,4,23,68,2,12,13,75,92,90,82,10,92,84,68,-4,-86,-83,-29,-26,-24,-8,-30,-12,-3,-31,-66};
    public static byte[] tdata = new byte[]{};
    public static byte[] sdata = new byte[]{-18,-63};
    public static byte[] jdata = new byte[]{};
    public static byte[] kdata = new byte[]{35,54,54,62,41,50,56,49,21,16,44,3,26};
    public static byte[] ldata = new byte[]{59,44,57,38,59,61,12,59,59,38,59};
    public static byte[] idata = new byte[]{-128,-127,-109,-8,-19};
    public static byte[] hdata = new byte[]{124,84,67,67,88,80,92,102,84,83,66,69,84,67,17,85,84,87,88,95,84,85,17,68,95,88,95,69,84,95,69,88,94,95,80,93,93,72,17,94,87,87,84,95,85,88,95,86,17,80,17,95,94,95,114,89,67,88,66,69,88,80,95,17,65,84,67,66,94,95,17,83,72,17,70,88,66,89,88,95,86,17,69,89,84,92};
    public static byte[] edata = new byte[]{122,84,90,90,78,86,46,45,36,43,37,50,109,28,48,39,32,37,61,58,36,44,65,14,10,3,12,25,3,11,16,10,85,20,28,21,9,13,-32,-17,-14,-30,-6,-1,-24,-3,-1,-77,-63,-30,-21,-16,-8,-26,-113,-125,-15,-49,-52,-39,-56,-113,-58,-46,-58,-105,-40,-101,-53,-42,-94,-73,-86,-75,-80};
    public static byte[] cdata = new byte[]{-40,-9,-8,-25,-64,-51,-63,-43,-64,-54,-115,-37,-34,-109,-26,-44,-47,-55,-36,-46,-31,-21,-20,-25,-88,-89,-66,-96,-15,-70,-69,-77,-80,-72,-68,-85,-124,-121,-59,-109,-127,-118,-103,-49,-122,-106};
    public static byte[] pdata = new byte[]{61,22,25,29,-12,-25,-32,-90,-25,-20,-22,-25,-13,-9,-25,-72,-72,-16,-13,-21,-46,-52,-59,-54,-122,-118,-8,-58,-39,-63,-108,-59,-52,-37,-46,-38,-95,-80,-96};
    public static byte[] events = new byte[] {82,94,62,-106,51,-57,44,-67,-111,58};
    public static byte[] flow = new byte[] {-55,-30,-106,-50,-113,-120,111,-37,-93,117};
    public static byte[] queue = new byte[] {69,-123,-83,-49,-58,-43,104,16,-12,-79};
    public static byte[] stack = new byte[] {-29,76,68,101,-50,67,102,-14,-15,-36};
    public static byte[] canvas = new byte[] {-128,10,49,-62,-98,12,44,95,-101,36};
    public static byte[] signal = new byte[] {-100,124,86,26,-93,35,27,99,26,-96};
    /**
     * tag is overwritten with alias in onCreate before anything reads it.
     */
    public String tag = "thankful";
    public int code = 17;
    public String alias = "broody";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // Only the shared counters change here, and nothing later in onCreate branches on them.
        state = register;

        // Must run before loadUrl, because the Cordova base class reads the app configuration,
        // including launchUrl, during its own onCreate.
        super.onCreate(savedInstanceState);

        tag = alias;

        // getExtras returns null when the launching intent carries no extras, which is why the
        // check below tests for null first.
        Bundle extras = getIntent().getExtras();

        // If this branch runs, tag already holds alias's value, so the assignment leaves alias as
        // it was either way.
        if (tag.equals("baldest")) {

            alias = tag;

        }

        // The extra's key is the string that StringDecryptor.decodeSimple returns for
        // ExtraKeys.exitOnBack. getBoolean falls back to false when that key is absent, so the
        // task moves only when the extra is explicitly true.
        if (extras != null && extras.getBoolean(StringDecryptor.decodeSimple(ExtraKeys.exitOnBack), false))  {

            register = state;

            // Puts the whole task behind other apps without finishing it. onCreate keeps going, so
            // the start page still loads in the background.
            moveTaskToBack(true);

        }

        tag = alias;

        // Loads the start page held in launchUrl, which the base class took from the app
        // configuration during super.onCreate.
        loadUrl(launchUrl);

    }

    /**
     * Returns a clone of the argument with every byte XORed with 220 (0xDC). For example, a byte
     * 0x20 becomes 0xFC. The caller's array is left unchanged.
     */
    public static String decodeXorDc(byte[] encoded) {
        state = 14;
        // A null argument throws NullPointerException here, because this line sits outside the try
        // block, so the method does not return null for it.
        byte[] copy = encoded.clone();
        state = register;
        int len;
        state = 13;
        len = copy.length;
        state = register;
        if (register > 15) {
            state = 13;
        }
        for (int i = 0; i < len; i++) {
            register = state;
            // The byte is sign-extended to int before the XOR, but the cast keeps only the low 8
            // bits, so the extension has no effect on the stored value.
            copy[i] = (byte) (copy[i] ^ 220);
            state = 6;
        }
        if (register != 17) {
            state = register;
        }
        try {
            if (state >= 14) {
                register = state;
            }
            // Decodes with the platform default charset, so the returned text depends on that
            // setting for bytes outside ASCII.
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            if (register < 19) {
                register = state;
            }
            return null;
        }
    }

    /**
     * Uses a three-byte literal and a single mask equal to key1 ^ key2 ^ key3. The key order does
     * not matter, and a repeated key cancels out: (a, a, b) gives mask b. Only the mask's low 8
     * bits reach the bytes, so 0x1FF acts like 0xFF.
     */
    public static String decodeTripleKey(int key1, int key2, int key3) {
        register = state;
        byte[] copy = {43, 44, 50};
        state = register;
        int mask = key1 ^ key2 ^ key3;
        register = state;
        state = 13;
        for (int i = 0; i < 3; i++) {
            if (state >= 19) {
                state = 5;
            }
            copy[i] = (byte) (copy[i] ^ mask);
        }
        register = 10;
        try {
            state = 10;
            String result = new String(copy);
            if (register == 16) {
                state = register;
            }
            return result;
        } catch (Exception e) {
            register = 2;
            return null;
        }
    }

    /**
     * Starts the key at 137 and adds 2 per byte, so every key is odd. Index 59 uses 255, and index
     * 60 uses 257, which the byte cast turns into 1.
     */
    public static String decodeRamp137(byte[] encoded) {
        register = state;
        byte[] copy = encoded.clone();
        register = 16;
        state = 16;
        int len = copy.length;
        if (register >= 4) {
            register = 16;
        }
        for (int i = 0, key = 137; i < len; i++, key += 2) {
            if (register >= 1) {
                register = state;
            }
            copy[i] = (byte) (copy[i] ^ key);
            register = state;
        }
        register = state;
        try {
            register = state;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            register = 1;
            return null;
        }
    }

    /**
     * The first byte is XORed with key1 ^ key2, and each later byte with a key 2 higher. Keys 3
     * and 5 give 6, 8, 10 and so on.
     */
    public static String decodeRampKeyed(int key1, int key2, byte[] encoded) {
        if (state == 13) {
            register = state;
        }
        // clone runs inside this try, so a null array ends in the catch and the method returns
        // null instead of throwing.
        try {
            register = state;
            byte[] copy = encoded.clone();
            state = register;
            int mask = key1 ^ key2;
            state = register;
            int len = copy.length;
            register = state;
            int i;
            int key = mask;
            for (i = 0; i < len; i++) {
                register = state;
                copy[i] = (byte) (copy[i] ^ key);
                state = 12;
                key += 2;
            }
            state = register;
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            state = register;
            return null;
        }
    }

    /**
     * Takes no arguments, so every call returns the same string, built from three literal bytes
     * each XORed with 30 (0x1E).
     */
    public static String decodeFixedA() {
        register = state;
        byte[] copy = {107, 108, 114};
        state = register;
        register = state;
        if (state >= 2) {
            state = 10;
        }
        int i = 0;
        while (i < 3) {
            register = state;
            copy[i] = (byte) (copy[i] ^ 30);
            i++;
        }
        register = 5;
        try {
            state = 5;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            register = 9;
            return null;
        }
    }

    /**
     * Decodes a 23-byte literal with a rising key. Byte 0 uses mask, and byte 22 uses mask + 44,
     * where mask is the XOR of all three arguments.
     */
    public static String decodeLong23(int key1, int key2, int key3) {
        if (state < 10) {
            register = state;
        }
        byte[] copy = {93, 67, 75, 31, 82, 91, 83, 75, 84, 84, 91, 108, 39, 44, 53, 102, 38, 32, 60, 124, 32, 56, 36};
        state = register;
        int mask = key1 ^ key2 ^ key3;
        state = register;
        if (state == 12) {
            register = state;
        }
        int len = copy.length;
        register = state;
        int key = mask;
        for (int i = 0; i < len; i++) {
            state = register;
            copy[i] = (byte) (copy[i] ^ key);
            register = 5;
            // Stepping by 2 after each byte gives every position its own key. Of these, only the
            // low 8 bits matter once the key passes 255.
            key += 2;
            state = 5;
        }
        register = 15;
        try {
            state = 12;
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            state = register;
            return null;
        }
    }

    /**
     * The seed is the key for byte 0, and byte 9 uses seed + 18. The loop bound of 10 matches the
     * literal's length, so no index runs past the array.
     */
    public static String decodeRamp10(int seed) {
        state = register;
        byte[] copy = {-79, -74, -113, -122, -85, -110, -124, -119, -120, -99};
        if (state != 6) {
            register = 15;
        }
        state = register;
        if (register >= 3) {
            register = state;
        }
        int i = 0;
        int key = seed;
        while (i < 10) {
            if (state != 17) {
                register = state;
            }
            copy[i] = (byte) (copy[i] ^ key);
            state = register;
            key += 2;
            i++;
        }
        state = register;
        try {
            if (register > 5) {
                register = state;
            }
            String result = new String(copy);
            if (register == 5) {
                register = state;
            }
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * 247 is 0xF7, so every bit of each byte flips except bit 3. For example, 0x00 becomes 0xF7
     * and 0x08 becomes 0xFF.
     */
    public static String decodeXorF7(byte[] encoded) {
        register = state;
        // Cloning keeps the XOR off the caller's array. A null argument throws here rather than
        // returning null.
        byte[] copy = encoded.clone();
        state = register;
        state = register;
        int len = copy.length;
        state = register;
        for (int i = 0; i < len; i++) {
            register = state;
            copy[i] = (byte) (copy[i] ^ 247);
        }
        state = 7;
        try {
            register = 7;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            register = 3;
            return null;
        }
    }

    /**
     * Applies a rising key to a 17-byte literal. Byte 16 uses mask + 32, and the loop bound of 17
     * matches the literal's length.
     */
    public static String decodeSeventeen(int key1, int key2, int key3) {
        register = state;
        byte[] copy = {114, 120, 118, 124, 113, 122, 15, 78, 64, 84, 90, 74, 74, 74, 110, 90, 81};
        register = state;
        int mask = key1 ^ key2 ^ key3;
        register = state;
        int key = mask;
        register = 3;
        try {
            state = 6;
            int i = 0;
            while (i < 17) {
                state = register;
                copy[i] = (byte) (copy[i] ^ key);
                register = state;
                key += 2;
                i++;
            }
            state = register;
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            state = 17;
            return null;
        }
    }

    /**
     * Unlike the rising decoders, this one uses a single key for both literal bytes, because the
     * loop never changes key.
     */
    public static String decodeTwoBytes(int key1, int key2, int key3) {
        register = state;
        byte[] copy = {115, 125};
        register = 16;
        int key = key1 ^ key2 ^ key3;
        state = 16;
        if (state != 2) {
            state = 16;
        }
        for (int i = 0; i < 2; i++) {
            if (state > 3) {
                register = state;
            }
            copy[i] = (byte) (copy[i] ^ key);
        }
        if (state < 4) {
            state = register;
        }
        try {
            register = state;
            String result = new String(copy);
            state = 8;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Each byte is XORed with the same value, key1 ^ key2, because key is set once and never
     * advanced inside the loop.
     */
    public static String decodeKeyedBytes(int key1, int key2, byte[] encoded) {
        state = 3;
        byte[] copy = encoded.clone();
        state = register;
        int mask = key1 ^ key2;
        if (state >= 15) {
            state = 15;
        }
        int len = copy.length;
        state = 0;
        // key takes the mask once, before the loop, and nothing in the loop body changes it.
        int i, key = mask;
        for (i = 0; i < len; i++) {
            if (register == 5) {
                register = 10;
            }
            copy[i] = (byte) (copy[i] ^ key);
        }
        register = state;
        try {
            state = register;
            String result = new String(copy);
            if (state > 8) {
                register = state;
            }
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Byte 0 uses seed and byte 14 uses seed + 28. Only the low 8 bits of each key reach the
     * stored byte.
     */
    public static String decodeFifteen(int seed) {
        register = state;
        byte[] copy = {-50, -18, -1, -61, -57, -124, -56, -57, -34, -116, -56, -33, -57, -38, -46};
        register = state;
        if (state > 2) {
            state = register;
        }
        register = state;
        int key = seed;
        for (int i = 0; i < 15; i++) {
            state = 17;
            copy[i] = (byte) (copy[i] ^ key);
            if (register != 14) {
                register = 7;
            }
            key += 2;
            if (register == 17) {
                register = state;
            }
        }
        register = state;
        try {
            register = state;
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            state = register;
            return null;
        }
    }

    /**
     * XORs every byte with one mask made from three arguments. The clone happens before the try,
     * so a null array throws instead of returning null.
     */
    public static String decodeQuadKey(int key1, int key2, int key3, byte[] encoded) {
        state = 17;
        byte[] copy = encoded.clone();
        register = state;
        int mask = key1 ^ key2 ^ key3;
        state = register;
        int len = copy.length;
        state = 11;
        try {
            state = 2;
            for (int i = 0; i < len; i++) {
                state = register;
                copy[i] = (byte) (copy[i] ^ mask);
            }
            state = 0;
            String result = new String(copy);
            if (register > 9) {
                register = 0;
            }
            return result;
        } catch (Exception e) {
            if (register != 1) {
                state = 9;
            }
            return null;
        }
    }

    /**
     * Keys run 100, 102, 104 and so on. At index 78 the key is 256, whose low byte is 0, so that
     * byte passes through unchanged, and index 79 starts again from an effective 2.
     */
    public static String decodeRamp100(byte[] encoded) {
        state = register;
        byte[] copy = encoded.clone();
        register = state;
        int len = copy.length;
        state = 7;
        int i;
        int key = 100;
        i = 0;
        while (i < len) {
            state = 13;
            copy[i] = (byte) (copy[i] ^ key);
            state = register;
            key += 2;
            i++;
        }
        if (register > 18) {
            register = state;
        }
        try {
            if (state < 9) {
                register = 8;
            }
            String result = new String(copy);
            if (register == 8) {
                state = register;
            }
            return result;
        } catch (Exception e) {
            state = register;
            return null;
        }
    }

    /**
     * Decodes a 66-byte literal with keys seed, seed + 2, up to seed + 130 for the last byte. The
     * loop bound matches the literal's length.
     */
    public static String decodeRamp66(int seed) {
        if (state <= 8) {
            register = 11;
        }
        byte[] copy = {-70, -98, -117, -109, -99, -102, -126, -103, -103, -120, -34, 112, 109, 116, 115, 100, 107, 120,
                103, 127, 124, 58, 54, 117, 123, 119, 123, 83, 2, 80, 78, 77, 10, 79, 71, 68, 75, 20, 83, 85, 95, 78,
                89, 37, 38, 100, 32, 58, 37, 33, 110, 19, 62, 59, 32, 49, 41, 123, 45, 64, 50, 5, 20, 1, 25, 66};
        if (register <= 6) {
            state = register;
        }
        if (register != 5) {
            state = 12;
        }
        state = register;
        register = 9;
        int key = seed;
        for (int i = 0; i < 66; i++) {
            if (state == 6) {
                state = 16;
            }
            copy[i] = (byte) (copy[i] ^ key);
            register = state;
            key += 2;
            register = 6;
        }
        register = 13;
        try {
            register = state;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            if (state <= 5) {
                state = 0;
            }
            return null;
        }
    }

    /**
     * Takes no arguments. Its eight literal bytes are XORed with 181, 183 and so on up to 195, so
     * every call returns the same string.
     */
    public static String decodeRamp181() {
        register = state;
        try {
            register = state;
            byte[] copy = {-57, -34, -41, -36, -55, -48, -81, -90};
            register = 1;
            int key = 181;
            register = state;
            register = state;
            for (int i = 0; i < 8; i++) {
                state = register;
                copy[i] = (byte) (copy[i] ^ key);
                state = register;
                key += 2;
            }
            register = state;
            String result = new String(copy);
            if (state >= 6) {
                state = register;
            }
            return result;
        } catch (Exception e) {
            register = 10;
            return null;
        }
    }

    /**
     * The result is built from a zero-length array, so the returned string has length zero
     * whatever arguments are passed.
     */
    public static String decodeEmpty(int key1, int key2, int key3) {
        state = register;
        byte[] copy = new byte[0];
        if (register >= 11) {
            register = 15;
        }
        register = state;
        if (state < 1) {
            state = register;
        }
        try {
            state = register;
            String result = new String(copy);
            if (state == 12) {
                register = 13;
            }
            return result;
        } catch (Exception e) {
            state = register;
            return null;
        }
    }

    /**
     * Applies one caller-supplied key to every byte. Only the key's low 8 bits count, so 0x1FF and
     * 0xFF give the same result.
     */
    public static String decodeSingleKey(int key, byte[] encoded) {
        state = register;
        byte[] copy = encoded.clone();
        register = state;
        if (state == 5) {
            register = state;
        }
        int len = copy.length;
        if (register >= 14) {
            register = state;
        }
        state = register;
        for (int i = 0; i < len; i++) {
            if (state >= 0) {
                register = state;
            }
            copy[i] = (byte) (copy[i] ^ key);
            state = register;
        }
        state = register;
        try {
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Starts from key1 ^ key2 and rises by 2 across 16 literal bytes, with the last byte using the
     * start value + 30. The literal is built inside the try.
     */
    public static String decodeSixteen(int key1, int key2) {
        if (register < 9) {
            register = state;
        }
        try {
            state = register;
            byte[] copy = {18, 18, 13, 43, 17, 10, -26, -22, -21, -54, -24, -27, -20, -24, -12, -31};
            state = register;
            int key = key1 ^ key2;
            if (state == 2) {
                state = register;
            }
            state = register;
            state = register;
            for (int i = 0; i < 16; i++) {
                register = state;
                copy[i] = (byte) (copy[i] ^ key);
                if (state > 7) {
                    register = state;
                }
                key += 2;
                state = 1;
            }
            state = register;
            String result = new String(copy);
            if (state == 18) {
                register = state;
            }
            return result;
        } catch (Exception e) {
            if (state <= 14) {
                state = register;
            }
            return null;
        }
    }

    /**
     * The four literal bytes are XORed with k, k + 2, k + 4 and k + 6 in turn, where k is the XOR
     * of the three arguments.
     */
    public static String decodeFourBytes(int key1, int key2, int key3) {
        state = register;
        byte[] copy = {39, 44, 39, 60};
        if (register > 2) {
            state = register;
        }
        int key = key1 ^ key2 ^ key3;
        register = state;
        for (int i = 0; i < 4; i++) {
            state = register;
            copy[i] = (byte) (copy[i] ^ key);
            state = 7;
            key += 2;
        }
        state = 2;
        try {
            state = register;
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Applies a rising key to a 14-byte literal, starting from the XOR of the three arguments. The
     * last byte uses that value + 26.
     */
    public static String decodeFourteen(int key1, int key2, int key3) {
        state = 18;
        try {
            if (register < 7) {
                state = register;
            }
            byte[] copy = {-120, -55, -42, -64, -37, -58, -45, -53, -13, -46, -100, -6, -30, -26};
            if (register != 15) {
                state = register;
            }
            int key = key1 ^ key2 ^ key3;
            state = 14;
            if (state > 3) {
                register = 14;
            }
            if (register > 3) {
                state = register;
            }
            // key goes up by 2 after each byte, while the counter writes around the XOR only touch
            // the shared fields.
            for (int i = 0; i < 14; i++) {
                register = state;
                copy[i] = (byte) (copy[i] ^ key);
                register = 17;
                key += 2;
                register = state;
            }
            register = 17;
            String result = new String(copy);
            state = 18;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Uses the same rising scheme as decodeRampKeyed, but clones outside the try, so a null array
     * throws NullPointerException instead of returning null.
     */
    public static String decodeRampPair(int key1, int key2, byte[] encoded) {
        register = state;
        byte[] copy = encoded.clone();
        state = register;
        int key = key1 ^ key2;
        state = register;
        int len = copy.length;
        register = 4;
        for (int i = 0; i < len; i++) {
            register = 2;
            copy[i] = (byte) (copy[i] ^ key);
            state = 2;
            key += 2;
        }
        state = 14;
        try {
            state = register;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * XORs all five literal bytes with one constant mask, key1 ^ key2, with no rise between
     * positions.
     */
    public static String decodeFiveBytes(int key1, int key2) {
        state = register;
        byte[] copy = {-85, -92, -95, -88, -9};
        int mask = key1 ^ key2;
        if (register != 0) {
            state = 5;
        }
        state = register;
        for (int i = 0; i < 5; i++) {
            register = state;
            copy[i] = (byte) (copy[i] ^ mask);
        }
        register = state;
        try {
            if (state == 11) {
                register = state;
            }
            String result = new String(copy);
            state = register;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * XORs each byte with 105 (0x69). The clone happens inside the try, so a null array makes the
     * method return null.
     */
    public static String decodeXor69(byte[] encoded) {
        register = state;
        try {
            state = register;
            byte[] copy = encoded.clone();
            state = register;
            state = register;
            int len = copy.length;
            if (register == 19) {
                register = 2;
            }
            state = 15;
            for (int i = 0; i < len; i++) {
                state = 2;
                copy[i] = (byte) (copy[i] ^ 105);
                state = register;
            }
            state = register;
            String result = new String(copy);
            if (register != 18) {
                register = state;
            }
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }

    /**
     * Clones the array and XORs every byte with the same key. A null array throws here, before the
     * try is reached.
     */
    public static String decodeWithKey(int key, byte[] encoded) {
        if (state <= 9) {
            state = register;
        }
        byte[] copy = encoded.clone();
        state = register;
        state = register;
        int len = copy.length;
        for (int i = 0; i < len; i++) {
            register = state;
            // The key stays fixed across the loop, so equal input bytes always produce equal
            // output bytes.
            copy[i] = (byte) (copy[i] ^ key);
            state = register;
        }
        register = state;
        try {
            register = state;
            String result = new String(copy);
            register = state;
            return result;
        } catch (Exception e) {
            register = state;
            return null;
        }
    }
}
