package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.sdownloader.model.CommentM;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends the next page of comments to the fragment's list. Non-200 responses, status false,
 * failures and undecryptable answers only take the "load" placeholder row out again; paging then
 * rests until the list is loaded anew.
 */
public final class LoadMoreCallback implements Callback<String> {

    public final CommentFragment fragment;

    public LoadMoreCallback(final CommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The last item, the "load" placeholder, is removed before a status-true page is appended, and
     * also on a non-200 response, an undecryptable answer or status false.
     */
    @Override
    public void onResponse(final Call<String> call, final Response<String> response) {
        if (response.code() == 200) {
            final Object body = response.body();
            Intrinsics.checkNotNull(body);
            final String encryptedBody = (String)body;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(Crypto.decrypt(encryptedBody, fragment.getHostActivity()));
            }
            catch (Exception ex) { }
            if (jsonObject == null) {
                removeLoadRow();
                return;
            }
            try {
                Intrinsics.checkNotNull(jsonObject);
                if (jsonObject.getBoolean("status")) {
                    // remove the last list item before appending the next page
                    if (this.fragment.getCommentLists().size() > 0) {
                        this.fragment.getCommentLists().remove(this.fragment.getCommentLists().size() - 1);
                    }
                    final JSONArray jsonArray = jsonObject.getJSONArray("comments");
                    // A non-empty page leaves the more-data flag unchanged. An empty page turns
                    // further loading off.
                    if (jsonArray.length() > 0) {
                        final int length = jsonArray.length();
                        if (length > 0) {
                            // Appends each element once, in server order, after the existing
                            // items.
                            int i = 0;
                            while (true) {
                                final int n = i + 1;
                                jsonArray.getJSONObject(i).getInt("regId");
                                final String userName = jsonArray.getJSONObject(i).getString("userName");
                                final String userImage = jsonArray.getJSONObject(i).getString("userImage");
                                final String commentDate = jsonArray.getJSONObject(i).getString("commentDate");
                                final String commentByUser = jsonArray.getJSONObject(i).getString("commentByUser");
                                final CommentM commentM = new CommentM("comment");
                                commentM.setNameuser(userName);
                                commentM.setUserImage(userImage);
                                commentM.setDate(commentDate);
                                commentM.setCommentuser(commentByUser);
                                this.fragment.getCommentLists().add(commentM);
                                if (n >= length) {
                                    break;
                                }
                                i = n;
                            }
                        }
                    }
                    else {
                        this.fragment.getCommentAdapter().setMoreDataAvailable(false);
                    }
                    ((RecyclerView)this.fragment.rootView.findViewById(R.id.recyclerView)).getRecycledViewPool().clear();
                    this.fragment.getCommentAdapter().notifyDataChanged();
                }
                else {
                    removeLoadRow();
                }
            }
            catch (JSONException ex2) { }
        }
        else {
            removeLoadRow();
        }
    }

    /**
     * A failed call takes the "load" placeholder row out again.
     */
    @Override
    public void onFailure(final Call<String> call, final Throwable t) {
        removeLoadRow();
    }

    /**
     * Removes the last list item, the "load" placeholder, as the status-true path does. The adapter
     * stays in its loading state, so no further page is asked for until the list is loaded anew.
     */
    private void removeLoadRow() {
        if (this.fragment.getCommentLists().size() > 0) {
            this.fragment.getCommentLists().remove(this.fragment.getCommentLists().size() - 1);
            this.fragment.getCommentAdapter().notifyItemRemoved(this.fragment.getCommentLists().size());
        }
    }
    
}
