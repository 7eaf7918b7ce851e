/*
 * Stand-in for the JNI library "native-lib" (libnative-lib.so), which is not in the tree. The real
 * library hands out hidden values (server address, body key, pinning, redeem key) bound to the
 * signing certificate; none of them is decoded or copied here. Each function returns a value from
 * the settings instead, all pointing at this machine:
 *   1. the system property "standin.native-lib.<name>" (the tests and the start set BASE_URL to the
 *      stand-in server's address this way), else
 *   2. the entry <name> of the settings file native-lib.properties beside this class (path taken
 *      from the system property "standin.native-lib.file", default
 *      stubs/standin/nativelib/native-lib.properties, relative to the project folder).
 *
 * How it is joined: the project's declaring classes keep their `native` methods and their
 * System.loadLibrary("native-lib") calls. Robolectric cannot load a .so into a JVM test, so the
 * test side binds each native method to this class with Robolectric shadows
 * (src/test/java/com/tktk/tokvdo/NativeLibShadows.java, listed in robolectric.properties);
 * Robolectric instruments the shadowed classes, which also turns their System.loadLibrary into a
 * no-op. Outside Robolectric the declaring classes still need the real library.
 *
 *   Crypto.key()                  -> "key"            (AES body key of com.lanrenia.hsmtjcbm.aes.Crypto)
 *   Urls.BASE_URL()               -> "BASE_URL"       (built-in server address)
 *   Urls.Pinnig()                 -> "Pinnig"         (certificate pin, empty: no pinning)
 *   Init.pKeyU(String)            -> the text given, as it is (stand-in CryptoUtils ignores keys)
 *   Java_AES_Cipher.hshkey()      -> "hshkey"
 *   Java_AES_Cipher.hshinitVector -> "hshinitVector"
 *   AppDatabase.dbNiChavi()       -> "dbNiChavi"      (passphrase of the earning section's secure database)
 */
package standin.nativelib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class NativeLibStandIn {

    public static final String PROPERTY_PREFIX = "standin.native-lib.";
    public static final String FILE_PROPERTY = "standin.native-lib.file";
    public static final String DEFAULT_FILE = "stubs/standin/nativelib/native-lib.properties";

    private NativeLibStandIn() {
    }

    public static String key() {
        return setting("key");
    }

    public static String BASE_URL() {
        return setting("BASE_URL");
    }

    public static String Pinnig() {
        return setting("Pinnig");
    }

    public static String pKeyU(String key) {
        return key;
    }

    public static String dbNiChavi() {
        return setting("dbNiChavi");
    }

    public static String hshkey() {
        return setting("hshkey");
    }

    public static String hshinitVector() {
        return setting("hshinitVector");
    }

    /** System property first, then the settings file; an unknown name is an error, not a guess. */
    public static String setting(String name) {
        String value = System.getProperty(PROPERTY_PREFIX + name);
        if (value != null) {
            return value;
        }
        Properties file = load();
        if (!file.containsKey(name)) {
            throw new IllegalStateException("native-lib stand-in: no setting '" + name + "' in "
                    + settingsFile().getAbsolutePath());
        }
        return file.getProperty(name);
    }

    static File settingsFile() {
        return new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(settingsFile())) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("native-lib stand-in: cannot read "
                    + settingsFile().getAbsolutePath(), e);
        }
        return properties;
    }
}
