/*
 * Supplies API base URLs: encrypted strings come from the native library or from the stored
 * "baseAPI" preference, and getOriginalURL decrypts them with a key that Init builds from the
 * running app. Any decryption failure becomes null, which callers pass on as the base URL.
 */
package com.lanrenia.hsmtjcbm.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.utils.Init;

import ads.nativeview.CryptoUtils;

public class Urls {

    static {
        // Static initializers run in textual order, so the library loads here before the Url field
        // below calls the native BASE_URL.
        System.loadLibrary("native-lib");
    }
    public static String Url=BASE_URL();

    public static native String BASE_URL();
    public static native String Pinnig();

    private  static String getOriginalURL(String url,Context act) {
        String decrypted_url=null;
        try{
            Init init=new Init(act);
            String SIGNATURE=init.buildSignatureKey();
            decrypted_url= CryptoUtils.decrypt(SIGNATURE, url);
        }catch (Exception e){
            // Any exception, including one from building the key, gives null instead of
            // propagating.
            decrypted_url = null;
        }
        return decrypted_url;
    }

    public static String url_Pinnig(Context ct) {
        return Pinnig();
    }
    public static String url_api_utils(Context act) {
        return getOriginalURL(Url,act);
    }
    public static String url_api_utilsDynamic(Context ct) {
        SharedPreferences mPrefs = ct.getSharedPreferences("EASYMONEY", 0);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        // A stored value replaces the default string; either one goes through the same decryption.
        String baseAPI = mPrefs.getString("baseAPI", "ofcH19NJpqBokJVEfMKyub9U2733OIcM40XTjFWOhsQ=]XfobCFCX3LnOJDfOyhoNqg==]Rxd1butDCeicY0rWrAQkvWi4F4kW9wjhNvHXEcjcmlw=");
        return getOriginalURL(baseAPI, ct);
    }
}
