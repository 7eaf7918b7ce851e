/*
 * Test side of the native-lib stand-in (stubs/standin/nativelib/NativeLibStandIn.java): the JNI
 * library "native-lib" is not in the tree and Robolectric cannot load a .so into a JVM test, so
 * these Robolectric shadows bind the project's `native` methods to the stand-in, which returns
 * values from settings pointing at this machine (never the hidden values). The declaring classes
 * stay as they are; listing a shadow in robolectric.properties makes Robolectric instrument that
 * class, which also turns its System.loadLibrary("native-lib") into a no-op.
 */
package com.tktk.tokvdo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.nativelib.NativeLibStandIn;

public final class NativeLibShadows {

    private NativeLibShadows() {
    }

    @Implements(className = "com.lanrenia.hsmtjcbm.aes.Crypto", isInAndroidSdk = false)
    public static class CryptoShadow {
        @Implementation
        protected static String key() {
            return NativeLibStandIn.key();
        }
    }

    @Implements(className = "com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase", isInAndroidSdk = false)
    public static class AppDatabaseShadow {
        @Implementation
        protected static String dbNiChavi() {
            return NativeLibStandIn.dbNiChavi();
        }
    }

    @Implements(className = "com.lanrenia.hsmtjcbm.retrofit.Urls", isInAndroidSdk = false)
    public static class UrlsShadow {
        @Implementation
        protected static String BASE_URL() {
            return NativeLibStandIn.BASE_URL();
        }

        @Implementation
        protected static String Pinnig() {
            return NativeLibStandIn.Pinnig();
        }
    }

    @Implements(className = "com.lanrenia.hsmtjcbm.utils.Init", isInAndroidSdk = false)
    public static class InitShadow {
        @Implementation
        protected static String pKeyU(String key) {
            return NativeLibStandIn.pKeyU(key);
        }
    }

    @Implements(className = "com.lanrenia.hsmtjcbm.aes.Java_AES_Cipher", isInAndroidSdk = false)
    public static class JavaAesCipherShadow {
        @Implementation
        protected static String hshkey() {
            return NativeLibStandIn.hshkey();
        }

        @Implementation
        protected static String hshinitVector() {
            return NativeLibStandIn.hshinitVector();
        }
    }
}
