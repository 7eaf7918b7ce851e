/*
 * Holds AES/CBC/PKCS5 cipher settings and two native accessors from native-lib, which is loaded
 * when the class initialises.
 */
package com.lanrenia.hsmtjcbm.aes;

public class Java_AES_Cipher {
    static {
        System.loadLibrary("native-lib");
    }
    public static String transformation="AES/CBC/PKCS5PADDING";
    public static int blockSize=16;
    public static native String hshkey();
    public static native String hshinitVector();
}
