package app.strings;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class CipherStrings {
    public static byte[] encodedValues = new byte[10];

    /**
     * All three keys are ignored; every call returns the same text.
     */
    public static String decode(int key1, int key2, int key3) {
        return new String(new byte[3]);
    }

    /**
     * Applies no transform: the bytes come back as text unchanged.
     */
    public static String decryptXorA9(byte[] encoded) {
        return new String(encoded);
    }
}
