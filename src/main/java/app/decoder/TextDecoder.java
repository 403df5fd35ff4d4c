package app.decoder;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class TextDecoder {
    /**
     * Hands back the given bytes as text, undecoded; null throws.
     */
    public static String decodeWithArg(byte[] encoded) {
        return new String(encoded);
    }
}
