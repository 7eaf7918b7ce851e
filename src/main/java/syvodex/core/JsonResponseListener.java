/*
 * Volley success listener for one request URL. It expects a JSONObject, logs the response text
 * under a tag built from the URL's last path segment, and passes the same text to the callback.
 */
package syvodex.core;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonResponseListener implements Response.Listener {
    public final String requestUrl;
    public final ResponseListener callback;

    public JsonResponseListener(String requestUrl, ResponseListener callback) {
        this.requestUrl = requestUrl;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object responseObj) {
        // Any response type other than JSONObject throws ClassCastException here, so the request
        // must produce a JSON object.
        JSONObject response = (JSONObject) responseObj;
        // Tag example: ".../api/list" logs under "syvodex_list".
        Log.d(AppConstants2.filePrefix + requestUrl.split("/")[requestUrl.split("/").length - 1], response.toString());
        if (callback != null) callback.Responce(response.toString());
    }
}
