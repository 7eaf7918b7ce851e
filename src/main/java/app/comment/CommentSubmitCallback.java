package app.comment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import g.t.t_2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import t.MediaType;
import t.RequestBody;

import app.logging.core.Logger;

import q.n.b.Intrinsics;

public final class CommentSubmitCallback implements t_2 {

    public final CommentFragment fragment;

    public CommentSubmitCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        CommentFragment fragment = this.fragment;
        // A non-String value throws ClassCastException. A null value throws NullPointerException
        // at equals below.
        String it = (String) value;
        int INITIAL_VALUE = CommentFragment.INITIAL_VALUE;

        Intrinsics.e(fragment, "this$0");
        // An empty comment is dropped silently, with no request and no dialog.
        if (!it.equals("")) {
            Logger.log(Intrinsics.j("gdfg----->", it));
            Intrinsics.e(it, "comment");
            if (fragment.getCd$TokTik_v1_19102021_release().isConnected()) {
                JSONObject jRequest = new JSONObject();
                try {
                    jRequest.put("generalInfoId", fragment.generalInfoId);
                    Context context = fragment.getHostActivity();
                    Intrinsics.c(context);
                    // The registration id comes from a private preferences file. It falls back to
                    // 0 when the "regIDVdo" key is absent.
                    SharedPreferences sharedPref = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    sharedPref.edit();

                    jRequest.put("regId", sharedPref.getInt("regIDVdo", 0));
                    jRequest.put("comment", it);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestData = null;
                try {
                    requestData = RequestBody.Companion.b(Crypto.encrypt(jRequest.toString(), fragment.requireActivity()), MediaType.Companion.b("application/json; charset=utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ApiInterface apiService = fragment.apiService;
                Intrinsics.c(apiService);
                Call<String> call = apiService.commentByUser(requestData);
                // This is the same field the load-more path writes, so a submission replaces
                // whichever call was stored last.
                fragment.commentCall = call;
                Intrinsics.c(call);
                call.enqueue(new ResponseHandler(fragment));
            } else {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.d(activity, "requireActivity()");
                String title = fragment.getString(R.string.something_wrong);
                Intrinsics.d(title, "getString(R.string.something_wrong)");
                String message = fragment.getString(R.string.check_internet_try_later);
                Intrinsics.d(message, "getString(R.string.check_internet_try_later)");
                fragment.showMessageDialog(activity, title, message);
            }
        }
    }
}
