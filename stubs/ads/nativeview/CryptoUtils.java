/*
 * Stand-in for ads.nativeview.CryptoUtils, which is absent from the tree. The real class turns the
 * app's hidden strings (server address, body key, database passphrase) into plain text with a key
 * bound to the signing certificate. Those values are not decoded here: this stand-in decodes and
 * encodes nothing and hands its text back as it is, so every value comes from the settings that
 * point at this machine (native-lib stand-in, prefs "EASYMONEY" -> "baseAPI").
 */
package ads.nativeview;

public final class CryptoUtils {

    private CryptoUtils() {
    }

    /** Decodes nothing: returns {@code text} as it is; {@code key} is not used. */
    public static String decrypt(String key, String text) {
        return text;
    }

    /** Encodes nothing: returns {@code text} as it is; {@code key} is not used. */
    public static String encrypt(String key, String text) {
        return text;
    }
}
