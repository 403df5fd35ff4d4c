package app.text.codec;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class TextCodec {
    /**
     * CPGoogleAnalyticsAdIdTest expects this as the error text for an empty ID.
     */
    public static String getErrorMessage() {
        return new String(new byte[4]);
    }
}
