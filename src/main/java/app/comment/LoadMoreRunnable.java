package app.comment;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.model.CommentM;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreRunnable implements Runnable {

    public final CommentFragment fragment;

    public LoadMoreRunnable(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CommentFragment commentFragment = fragment;
        Intrinsics.checkNotNullParameter(commentFragment, "this$0");
        int page;
        // Offline, nothing is sent and neither the page nor the list changes; the adapter stays
        // in its loading state, so paging rests until the list is loaded anew.
        if (commentFragment.getCd().isConnected()) {
            // Starting from 1, the request asks for page 2.
            commentFragment.currentPage = ++commentFragment.currentPage;
            page = commentFragment.currentPage;
            // The "load" placeholder row is appended and announced at the last index.
            commentFragment.getCommentLists().add(new CommentM("load"));
            commentFragment.getCommentAdapter().notifyItemInserted(commentFragment.getCommentLists().size() - 1);
            JSONObject jRequest = new JSONObject();
            try {
                jRequest.put("generalInfoId", commentFragment.generalInfoId);
                jRequest.put("pageStart", page);
                // Each request asks for 40 comments starting at the new page.
                jRequest.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestData;
            try {
                requestData = RequestBody.create(Crypto.encrypt(jRequest.toString(), commentFragment.getHostActivity()), MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e2) {
                requestData = (RequestBody) null;
            }
            ApiInterface apiService = commentFragment.apiService;
            Intrinsics.checkNotNull(apiService);
            Call<String> call = apiService.commentList(requestData);
            // The call is kept on the fragment and replaces any call stored there earlier.
            commentFragment.commentCall = call;
            Intrinsics.checkNotNull(call);
            call.enqueue(new LoadMoreCallback(commentFragment));
        }
    }
}
