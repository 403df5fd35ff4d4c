package app.strings;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class StringDecoder2 {
    public static int seed;

    /**
     * No transform: the given bytes come back as platform-charset text.
     */
    public static String decodeBytesXorCc(byte[] encoded) {
        return new String(encoded);
    }
}
