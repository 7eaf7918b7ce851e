/*
 * Submits a user's comment for the content shown in CommentFragment each time the observed value
 * changes to a non-empty string. When the fragment reports a connection, the comment is packed
 * into JSON with the fragment's generalInfoId and a registration id read from shared preferences.
 * That JSON is encrypted with Crypto and posted through the fragment's ApiInterface. The call is
 * stored on the fragment and its reply goes to ResponseHandler. Without a connection, an error
 * dialog is shown and nothing is sent.
 */
package app.comment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import androidx.lifecycle.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to one fragment, and all state it reads or writes lives on that fragment, so the
 * fragment's apiService must be set before a value arrives.
 */
public final class CommentSubmitCallback implements Observer {

    public final CommentFragment fragment;

    public CommentSubmitCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CommentFragment fragment = this.fragment;
        String it = (String) value;
        int INITIAL_VALUE = CommentFragment.INITIAL_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty string is ignored entirely, so it causes neither a request nor a dialog; a null
        // value would throw at this equals call.
        if (!it.equals("")) {
            Logger.d("gdfg----->" + it);
            Intrinsics.checkNotNullParameter(it, "comment");
            if (fragment.getCd().isConnected()) {
                JSONObject jRequest = new JSONObject();
                try {
                    jRequest.put("generalInfoId", fragment.generalInfoId);
                    Context context = fragment.getHostActivity();
                    Intrinsics.checkNotNull(context);
                    SharedPreferences sharedPref = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    sharedPref.edit();

                    // The id comes from the private "EASYMONEY" preferences under "regIDVdo"; if
                    // it was never stored, 0 is sent.
                    jRequest.put("regId", sharedPref.getInt("regIDVdo", 0));
                    jRequest.put("comment", it);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestData = null;
                try {
                    requestData = RequestBody.create(Crypto.encrypt(jRequest.toString(), fragment.requireActivity()), MediaType.get("application/json; charset=utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ApiInterface apiService = fragment.apiService;
                Intrinsics.checkNotNull(apiService);
                Call<String> call = apiService.commentByUser(requestData);
                // LoadMoreRunnable writes the same field, so it holds whichever comment request
                // was issued last, a submit or a page load.
                fragment.commentCall = call;
                Intrinsics.checkNotNull(call);
                call.enqueue(new ResponseHandler(fragment));
            } else {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String title = fragment.getString(R.string.something_wrong);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_wrong)");
                String message = fragment.getString(R.string.check_internet_try_later);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.check_internet_try_later)");
                fragment.showMessageDialog(activity, title, message);
            }
        }
    }
}
