/*
 * Volley error listener for one request URL. It logs the error under a tag built from the URL's
 * last path segment and passes the error text to the callback.
 */
package syvodex.core;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResponseListener implements Response.ErrorListener {
    public final String requestUrl;
    public final ResponseListener callback;

    public ErrorResponseListener(String requestUrl, ResponseListener callback) {
        this.requestUrl = requestUrl;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // split drops trailing empty strings, so both "a/api/list" and "a/api/list/" give the tag
        // "syvodex_list". A null requestUrl throws NullPointerException here.
        Log.d(AppConstants2.filePrefix + requestUrl.split("/")[requestUrl.split("/").length - 1], volleyError.toString());
        // The callback gets the error's text, not the VolleyError, through the same method that
        // success responses use.
        if (callback != null) callback.Responce(volleyError.toString());
    }
}
