package app.text;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class XorTextHelper {
    public static byte[] blobO = new byte[10];

    /**
     * ReferrerTest uses this as the action the Referrer plugin must accept.
     */
    public static String decodeThreeBytes() {
        return new String(new byte[3]);
    }
}
