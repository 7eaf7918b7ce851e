/*
 * Sends one report of a data loading failure to the server as soon as it is constructed. It checks
 * connectivity, builds a JSON object with genInfoId and comment, encrypts it with Crypto and posts
 * it through ApiInterface.dataloadingerroradd. Retrofit's enqueue runs the call asynchronously, so
 * the constructor returns before the server answers. Only a 200 reply is read, decrypted, parsed
 * as CommonResponseModel and its message logged; other codes and failures are dropped. Nothing is
 * sent unless a Wi-Fi or mobile network is active.
 */
package ads.nativeview;

import android.app.Activity;

import com.orhanobut.logger.Logger;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.model.CommonResponseModel;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to Dataloading error to server
 */
public final class DataLoadingErrorReporter {
    public final NetworkChecker networkChecker;
    /**
     * Snapshot taken once at construction, not rechecked later.
     */
    public final boolean isConnected;
    public final ApiInterface apiService;
    /**
     * Stays null when nothing was sent.
     */
    public Call<String> call;
    public final Activity activity;
    public final int genInfoId;
    public final String comment;

    public DataLoadingErrorReporter(@NotNull Activity activity, int genInfoId, String comment) {
        super();
        this.activity = activity;
        this.genInfoId = genInfoId;
        this.comment = comment;
        this.networkChecker = new NetworkChecker(this.activity);
        this.isConnected = this.networkChecker.isNetworkAvailable();
        this.apiService = ApiUtils.getAPIService(this.activity);
        if (isConnected && this.activity != null) {
            JSONObject jRequest = new JSONObject();
            try {
                jRequest.put("genInfoId", genInfoId);
                jRequest.put("comment", comment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            try {
                // The encrypted text, not the raw JSON, becomes the body, sent with a JSON media
                // type.
                body = RequestBody.Companion.create(
                        Crypto.encrypt(jRequest.toString(), this.activity),
                        MediaType.Companion.parse("application/json; charset=utf-8")
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            assert this.apiService != null;
            this.call = this.apiService.dataloadingerroradd(body);
            assert call != null;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                    String json;
                    int responsecode = response.code();
                    if (responsecode == 200) {
                        json = response.body();

                        try {
                            // Decryption uses the same activity-based Crypto as the request. An
                            // exception from decrypting or parsing is printed and the reply is
                            // discarded.
                            Logger.d("response->" + new Gson().fromJson(Crypto.decrypt(json, DataLoadingErrorReporter.this.activity), CommonResponseModel.class).getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                    // Failures are ignored.
                }
            });
        }
    }
}
