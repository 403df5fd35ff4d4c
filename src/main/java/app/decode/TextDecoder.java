package app.decode;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class TextDecoder {
    public static byte[] encodedBytes6 = new byte[10];

    /**
     * Takes no input; every call gives text built from four zero bytes.
     */
    public static String decodeTag() {
        return new String(new byte[4]);
    }
}
