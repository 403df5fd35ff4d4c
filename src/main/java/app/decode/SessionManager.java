package app.decode;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class SessionManager {
    /**
     * Ten zero bytes; public and non-final, so any class may reassign it.
     */
    public static byte[] encodedEntries = new byte[10];
}
