package res.textcodec.strings;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class ExtraKeys {
    /**
     * MainActivityTest decodes this into the intent extra that moves the task back.
     */
    public static byte[] exitOnBack = new byte[10];
}
