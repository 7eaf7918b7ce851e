/*
 * Derives a key from the app's signing certificates. Each signature is hashed with MD5 and SHA-1,
 * each digest is Base64-encoded, and only the ASCII letters of the joined text are kept. That text
 * goes to the native pKeyU, whose result is returned. The native library loads once, when the
 * class is initialised.
 */
package com.lanrenia.hsmtjcbm.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Init {
    public Context context;

    public Init(Context context) {
        this.context = context;
    }

    public String buildSignatureKey() {
        String encoded = "";
        String encoded1 = "";
        String key = null;
        try {
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] pubCertificate = info.signatures[0].toByteArray();
            // Each pass overwrites encoded, so only the last signature's digest is kept; the SHA-1
            // loop below does the same with encoded1.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                encoded = new String(Base64.encode(md.digest(), 0));
            }
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(signature.toByteArray());
                encoded1 = new String(Base64.encode(md.digest(), 0));
            }
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            // A missing package or an unavailable hash algorithm makes the method return null.
            return key;
        }
        try {
            String keyU = encoded.trim() + encoded1.trim();
            // Base64 flag 0 ends the text with a newline, which trim removes. The regex then drops
            // digits, '+', '/' and '=', so "ab+C9=" becomes "abC".
            keyU = keyU.replaceAll("[^A-Za-z]", "");

            key = pKeyU(keyU);

            if (key == null) {
                return null;
            } else {
                return key;
            }
        } catch (Exception ex) {
            // the key stays null when the native lookup fails
        }
        return key;
    }

    public static native String pKeyU(String key);
    static {
        System.loadLibrary("native-lib");
    }
}
