package org.apache.cordova.inappbrowser;

/**
 * Stand-in for the Cordova plugin class of this name, which can't be had here: the published
 * plugin holds none of the members this app reads. It keeps only those, as hidden-string
 * stand-ins (see README): zero-filled tables and helpers that hand back the bytes
 * they are given, or zero bytes of their own, untouched. It holds no text and decodes nothing.
 */
public class InAppBrowser {
    public static byte[] mRetracts = new byte[10];
}
