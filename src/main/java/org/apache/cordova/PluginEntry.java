package org.apache.cordova;

/**
 * Holds the details of a plugin service.
 */
public final class PluginEntry {

    /**
     * The plugin service name
     */
    public final String service;

    /**
     * The plugin class name
     */
    public final String pluginClass;

    /**
     * Whether the plugin should be loaded on startup.
     */
    public final boolean onload;

    /**
     * This field, like state, is static and shared by every call and every instance. Each decoder
     * overwrites it, so neither field carries meaning across calls.
     */
    public static boolean flag = true;

    public static byte[] emptyBytes = new byte[0];

    public static byte[] encodedText = {99, 45, 60, 60, 19, 59, 41, 46, 58, 37, 41, 59, 99};

    public static byte[] encodedValue = {59, -29, -56, 28, 48, -57, -113, -101, -44, -111};

    public static int state = 3;

    public static byte[] encodedAltValue = {-103, -24, 94, -105, 60, -29, -122, 71, 70, -97};

    public static byte[] encodedExtraValue = {-64, -103, -53, 5, 109, 107, 125, -98, -27, 40};

    public static String decodeNineBytes(int baseKey) {
        state = 5;
        byte[] encoded = {-44, -44, -57, -26, -46, -45, -42, -75, -7};
        flag = true;
        state = 2;
        state = 19;
        for (int i = 0; i < 9; i++) {
            flag = false;
            // The key is an int, but only its low 8 bits affect the byte, so callers may pass
            // values above 255.
            byte b = (byte)(encoded[i] ^ baseKey);
            encoded[i] = b;
            flag = false;
            baseKey = baseKey + 2;
        }
        flag = true;
        try {
            if (1 == 1) {
                state = 17;
            }
            // The bytes are decoded with the platform default charset, so any non-ASCII result can
            // differ between devices. This constructor does not throw for malformed input, so the
            // catch path returns null only on failures that happen earlier in the try.
            String result = new String(encoded);
            state = 9;
            return result;
        } catch (Exception e) {
            flag = true;
            return null;
        }
    }

    public static String decodeBytesWithKey(int baseKey, byte[] encoded) {
        flag = true;
        // The input is cloned so the caller's array is never changed by the in-place XOR below. A
        // null array fails here with a NullPointerException before the try block is reached, so it
        // is not turned into a null result.
        byte[] data = encoded.clone();
        if (state > 15) {
            flag = true;
        }
        state = 0;
        int len = data.length;
        state = 9;
        try {
            state = 9;
            for (int i = 0; i < len; i++) {
                state = 6;
                byte b = (byte)(data[i] ^ baseKey);
                data[i] = b;
                flag = false;
                // The key grows by 2 per byte, so byte i is XORed with the starting key plus 2*i.
                // Only the low 8 bits of the key survive the cast to byte, so with a starting key
                // of 148 the masks run 148, 150, 152 and so on, and after 128 bytes they wrap back
                // to 148.
                baseKey += 2;
            }
            flag = false;
            String result = new String(data);
            state = 8;
            return result;
        } catch (Exception e) {
            flag = true;
            return null;
        }
    }

    public static String decodeWithDefaultKey(byte[] encoded) {
        flag = false;
        byte[] data = encoded.clone();
        flag = true;
        state = 18;
        int len = data.length;
        state = 16;
        // This is the starting key for every call; it is not taken from the caller. The shift-by-2
        // rule below then applies, just as it does in decodeBytesWithKey.
        int baseKey = 148;
        for (int i = 0; i < len; i++) {
            flag = false;
            byte b = (byte)(data[i] ^ baseKey);
            data[i] = b;
            state = 1;
            baseKey += 2;
        }
        flag = true;
        try {
            state = 8;
            String result = new String(data);
            state = 0;
            return result;
        } catch (Exception e) {
            state = 7;
            return null;
        }
    }

    public static String decodeSingleByte() {
        state = 2;
        byte[] encoded = {-104};
        state = 13;
        flag = true;
        flag = true;
        flag = false;
        int baseKey = 178;
        int count = 1;
        int i = 0;
        while (true) {
            // This loop runs once, because count starts at 1, and it advances the key just as the
            // other decoders do.
            int next = count - 1;
            if (count <= 0) {
                break;
            }
            flag = false;
            byte b = (byte)(encoded[i] ^ baseKey);
            encoded[i] = b;
            flag = true;
            baseKey = baseKey + 2;
            if (1 == 1) {
                flag = true;
            }
            i = i + 1;
            count = next;
        }
        flag = true;
        try {
            state = 7;
            String result = new String(encoded);
            state = 5;
            return result;
        } catch (Exception e) {
            if (!flag) {
                flag = true;
            }
            return null;
        }
    }

    public static String decodeXorMask() {
        state = 2;
        byte[] encoded = {-91, -21, -28, -18, -8, -27, -29, -18, -43, -21, -7, -7, -17, -2, -91};
        flag = false;
        state = 2;
        flag = false;
        for (int i = 0; i < 15; i++) {
            state = 7;
            // A single fixed mask is used for every byte, so each output byte depends only on the
            // byte at the same position.
            byte b = (byte)(encoded[i] ^ 0x8A);
            encoded[i] = b;
        }
        flag = true;
        try {
            flag = false;
            String result = new String(encoded);
            if (state != 15) {
                flag = false;
            }
            return result;
        } catch (Exception e) {
            if (state > 11) {
                state = 14;
            }
            return null;
        }
    }

    public static String decodeXorSeven(int key1, int key2) {
        state = 8;
        try {
            state = 17;
            byte[] encoded = {-120, -104, -115, 119, 106, 102, 98};
            flag = false;
            // The two arguments are combined by XOR into one starting key, so swapping them gives
            // the same output.
            int baseKey = key1 ^ key2;
            flag = true;
            int len = 7;
            state = 6;
            for (int i = 0; i < len; i++) {
                flag = false;
                byte b = (byte)(encoded[i] ^ baseKey);
                encoded[i] = b;
                state = 1;
                baseKey = baseKey + 2;
            }
            if (flag) {
                state = 3;
            }
            String result = new String(encoded);
            state = 11;
            return result;
        } catch (Exception e) {
            if (!flag) {
                state = 2;
            }
            return null;
        }
    }

    public static String decodeWithKeyOffset(int offset) {
        if (!flag) {
            state = 12;
        }
        byte[] encoded = {-57, -34, -41, -36, -44, -47, -90};
        flag = true;
        state = 10;
        if (10 > 4) {
            flag = true;
        }
        for (int i = 0; i < 7; i++) {
            state = 1;
            byte b = (byte)(encoded[i] ^ offset);
            encoded[i] = b;
            flag = true;
            offset = offset + 2;
        }
        state = 0;
        try {
            flag = false;
            String result = new String(encoded);
            state = 4;
            return result;
        } catch (Exception e) {
            if (!flag) {
                state = 14;
            }
            return null;
        }
    }

    public static String decodeTenBytes() {
        state = 19;
        try {
            flag = false;
            byte[] encoded = {27, 31, 10, 23, 22, 7, 18, 23, 24, 24};
            state = 1;
            int baseKey = 107;
            state = 17;
            flag = false;
            for (int i = 0; i < 10; i++) {
                state = 2;
                byte b = (byte)(encoded[i] ^ baseKey);
                encoded[i] = b;
                flag = false;
                baseKey = baseKey + 2;
            }
            flag = true;
            String result = new String(encoded);
            state = 0;
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    public static String decodeFourBytes(int key1, int key2) {
        state = 14;
        byte[] encoded = {72, 78, 69, 71};
        state = 10;
        // Only the XOR of the two arguments matters, so any pair with the same XOR gives the same
        // result; for example, 5 and 3 act exactly like 6 and 0.
        int baseKey = key1 ^ key2;
        state = 5;
        flag = false;
        int len = 4;
        for (int i = 0; i < len; i++) {
            state = 13;
            // The key is applied unchanged to all four bytes, unlike the other decoders, because
            // baseKey is never advanced inside this loop.
            byte b = (byte)(encoded[i] ^ baseKey);
            encoded[i] = b;
        }
        flag = true;
        try {
            if (state < 9) {
                state = 15;
            }
            String result = new String(encoded);
            state = 14;
            return result;
        } catch (Exception e) {
            if (!flag) {
                flag = false;
            }
            return null;
        }
    }

    public static String decodeBytesWithXor(int key1, int key2, byte[] data) {
        state = 13;
        try {
            flag = true;
            // The clone is inside the try, so a null data array is caught and the method returns
            // null instead of throwing.
            byte[] decrypted = data.clone();
            if (state < 15) {
                flag = true;
            }
            int baseKey = key1 ^ key2;
            flag = true;
            int len = decrypted.length;
            flag = false;
            state = 12;
            int i = 0;
            while (true) {
                // The remaining count is decremented once per byte, which gives exactly
                // data.length iterations. An empty array skips the loop and yields an empty
                // string.
                int next = len - 1;
                if (len <= 0) {
                    break;
                }
                flag = true;
                byte b = (byte)(decrypted[i] ^ baseKey);
                decrypted[i] = b;
                flag = true;
                baseKey = baseKey + 2;
                if (1 == 1) {
                    state = 8;
                }
                i = i + 1;
                len = next;
            }
            flag = false;
            String result = new String(decrypted);
            state = 16;
            return result;
        } catch (Exception e) {
            state = 12;
            return null;
        }
    }

    /**
     * Creates a new PluginEntry object.
     *
     * @param service
     *            The name of the service to use
     * @param pluginClass
     *            The name of the class of the plugin
     * @param onload
     *            Set to true to load the plugin on startup
     */
    private PluginEntry(String service, String pluginClass, boolean onload, CordovaPlugin plugin) {
        // All public constructors route through here, so every entry gets initialized set to true
        // and its final fields assigned exactly once.
        state = 2;
        this.service = service;
        flag = false;
        this.pluginClass = pluginClass;
        flag = true;
        this.onload = onload;
        initialized = true;
        this.plugin = plugin;
    }

    public String label = "dais";

    /**
     * The plugin object, or null if it has not been created yet.
     */
    public final CordovaPlugin plugin;

    public int priority = 2;

    public boolean initialized = false;

    /**
     * Constructs from a pre-created plugin object.
     *
     * @param service
     *            The name of the service
     * @param plugin
     *            The plugin object
     */
    public PluginEntry(String service, CordovaPlugin plugin) {
        // The class name is read from the live object, so plugin must be non-null here or a
        // NullPointerException is thrown. Entries built this way are always marked to load on
        // startup.
        this(service, plugin.getClass().getName(), true, plugin);
    }

    /**
     * Constructs from plugin class name when plugin object has not been created yet.
     *
     * @param service
     *            The name of the service
     * @param onload
     *            Set to true to load the plugin on startup
     */
    public PluginEntry(String service, String pluginClass, boolean onload) {
        // No plugin object exists yet, so plugin stays null until some other code creates one;
        // readers of plugin must handle null.
        this(service, pluginClass, onload, null);
    }
}
