package common.strings.keyed;

/**
 * Hidden-string stand-in (see README): its tables are zero-filled and its helpers hand back
 * the bytes they are given, or zero bytes of their own, untouched. It holds no text and decodes
 * nothing.
 */
public class KeyedPairDecoder {
    /**
     * Both keys are ignored; every call returns the same four-byte text.
     */
    public static String decodeKeyedPair(int key1, int key2) {
        return new String(new byte[4]);
    }
}
