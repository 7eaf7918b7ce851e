/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, producing and accepting
 * Base64 without line wraps. Both methods get a string from the native key(). They pass it to
 * CryptoUtils.decrypt along with a signature key that Init builds from the context. The first 16
 * UTF-8 bytes of the result become both the AES key and the IV, so both methods must derive the
 * same bytes for a value to round-trip.
 */
package com.lanrenia.hsmtjcbm.aes;

import android.content.Context;
import android.util.Base64;

import com.lanrenia.hsmtjcbm.utils.Init;

import ads.nativeview.CryptoUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    static {
        System.loadLibrary("native-lib");
    }

    public static String encrypt (String value, Context applicationContext) throws Exception {
        String etest = Crypto.key();
        String teest = null;
        try {
            teest = CryptoUtils.decrypt(new Init(applicationContext).buildSignatureKey(), etest);
        }catch (Exception ignored){

        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        byte[] teestt =teest.getBytes("UTF-8");
        // Copies at most 16 bytes. A 10-byte string fills iv[0..9] and leaves iv[10..15] zero. A
        // 20-byte string is cut to its first 16 bytes, giving a 128-bit key either way.
        System.arraycopy(teestt, 0, iv, 0, teestt.length > iv.length ? iv.length : teestt.length);

        SecretKeySpec secretKeySpec = new SecretKeySpec(iv, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] encryptedBytes = cipher.doFinal(value.getBytes("UTF-8"));

        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    public static String decrypt (String toDecrypt, Context applicationContext) throws Exception {
        String etest = Crypto.key();
        String teest = null;
        try {
            teest = CryptoUtils.decrypt(new Init(applicationContext).buildSignatureKey(), etest);
        }catch (Exception ignored){

        }

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        byte[] teestt =teest.getBytes("UTF-8");
        System.arraycopy(teestt, 0, iv, 0, teestt.length > iv.length ? iv.length : teestt.length);
        SecretKeySpec secretKeySpec = new SecretKeySpec(iv, "AES");

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // If doFinal throws, the exception is swallowed. This zero-filled buffer, sized to the
        // Base64 input's character count, is then decoded and returned.
        byte[] dectypedBytes = new byte[toDecrypt.length()];
        try {
            dectypedBytes = cipher.doFinal(Base64.decode(toDecrypt, Base64.NO_WRAP));
        }catch(Exception ignored){

        }
        return new String(dectypedBytes , "UTF-8");
    }

    public static native String key();
}
