/*
 * Shows a paged list of comments for one item, with a message view in its place when there is
 * nothing to show. onCreate reads the ids from the arguments and observes a string in an
 * activity-scoped view model; onCreateView then builds the list, adapter, API service and network
 * checker and calls loadComments for the first page. loadComments encrypts a JSON page request,
 * enqueues it and, in the callback, decrypts the answer, fills the shared list and either attaches
 * a fresh adapter with a load-more listener or shows a message. The call in flight is kept in
 * commentCall so that onStop can cancel it and onResume can ask again while the list is still
 * empty.
 */
package app.comment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.CommentPopularRecentAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.CommentModel;
import com.lanrenia.hsmtjcbm.sdownloader.model.CommentM;
import com.tktk.tokvdo.R;

import app.ads.dialog.CommonDialog;
import ads.nativeview.LikeDispatcher;
import ads.nativeview.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentFragment extends Fragment
{
    /**
     * Sent as "generalInfoId" in every page request and passed to LikeDispatcher; stays 0 when the
     * fragment has no arguments.
     */
    public Integer generalInfoId;
    /**
     * Stays null unless arguments are present; it is only handed on to LikeDispatcher.
     */
    public Integer userId;
    /**
     * Default of 0 for generalInfoId and commentCount, assigned in the static block below.
     */
    public static final int INITIAL_VALUE;

    /**
     * Passed to LikeDispatcher together with the server's totalComment once a page with comments
     * arrives.
     */
    public Integer commentCount;
    /**
     * One list instance for the fragment's lifetime: created in onCreateView, handed to every
     * adapter built here, cleared by loadComments and extended by the load-more callback.
     */
    public ArrayList<Object> commentLists;
    /**
     * Created in onCreateView and replaced by a new adapter whenever a first page with comments
     * arrives.
     */
    public CommentPopularRecentAdapter commentAdapter;
    public ApiInterface apiService;
    public CommentModel commentModel;
    /**
     * Page number that onCreateView and onResume pass to loadComments; it starts at 1 and nothing
     * here changes it.
     */
    public int currentPage;
    public View rootView;
    /**
     * The first-page call: set when enqueued, set back to null when a response arrives or a
     * non-cancelled failure is handled, and left in place after cancellation so onResume can tell
     * that the load was cut off.
     */
    public Call<String> commentCall;
    /**
     * Set in onCreateView and read through getHostActivity, which throws while it is still null.
     */
    public AppCompatActivity activity;
    public NetworkChecker connectionDetector;
    /**
     * Replaced by a new LinearLayoutManager on each first page with comments.
     */
    public RecyclerView.LayoutManager layoutManager;

    static {
        INITIAL_VALUE = 0;
    }
    
    /**
     * userId is not set here, so it stays null when no arguments arrive.
     */
    public CommentFragment() {
        this.generalInfoId = INITIAL_VALUE;
        this.commentCount = INITIAL_VALUE;
        this.currentPage = 1;
    }

    /**
     * Reveals mainLinear, which loadComments hides while a request is pending; every outcome calls
     * it except a failure that was cancelled or arrives after the fragment is detached.
     */
    public final void enableView() {
        ((RelativeLayout)this.rootView.findViewById(R.id.mainLinear)).setVisibility(View.VISIBLE);
    }

    /**
     * Clears the shown rows, then either sends one request for pageStart with 40 comments per page
     * or, without a network, shows the connection message at once. The answer arrives
     * asynchronously, so the list stays empty until the callback fills it.
     */
    public final void loadComments(final int pageStart) {
        // Cleared before the network check, so old rows vanish even when offline and a reload
        // never duplicates them.
        this.getCommentLists().clear();
        this.getCommentAdapter().notifyDataSetChanged();
        // getCd throws if onCreateView has not run yet.
        if (this.getCd().isNetworkAvailable()) {
            ((RelativeLayout)this.rootView.findViewById(R.id.mainLinear)).setVisibility(View.GONE);
            final JSONObject jRequest = new JSONObject();
            try {
                jRequest.put("generalInfoId", this.generalInfoId);
                jRequest.put("pageStart", pageStart);
                // A JSONException here is only logged; the request still goes out with whatever
                // keys were put.
                jRequest.put("pageSize", 40);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
            RequestBody create = null;
            try {
                // The server receives the encrypted string, not the JSON itself; Crypto.encrypt
                // takes the host activity, so onCreateView must have set activity first.
                final String encrypt = Crypto.encrypt(jRequest.toString(), this.getHostActivity());
                create = RequestBody.create(encrypt, MediaType.parse("application/json; charset=utf-8"));
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
            final ApiInterface apiService = this.apiService;
            Intrinsics.checkNotNull(apiService);
            // Stored before enqueue so onStop can cancel this call while it is pending.
            this.commentCall = apiService.commentList(create);
            final Call<String> commentCall = this.commentCall;
            Intrinsics.checkNotNull(commentCall);
            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // changed directly.
            commentCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(final Call<String> call, final Response<String> response) {
                    // Cleared first so onResume does not reload after a completed call.
                    CommentFragment.this.commentCall = null;
                    CommentFragment.this.getHostActivity();
                    // Only a 200 answer carries a body to decrypt; 404 and other codes go to the
                    // branches below.
                    if (response.code() == 200) {
                        final Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        final String encryptedBody = (String)body;
                        JSONObject jsonObject = null;
                        try {
                            // Any decryption or parsing error leaves jsonObject null; the
                            // checkNotNull below then throws NullPointerException, which the catch
                            // at the end turns into a message.
                            jsonObject = new JSONObject(Crypto.decrypt(encryptedBody, CommentFragment.this.getHostActivity()));
                        }
                        catch (Exception ex5) { }
                        try {
                            Intrinsics.checkNotNull(jsonObject);
                            // With status false, the server's "message" text is shown instead of
                            // the list.
                            if (jsonObject.getBoolean("status")) {
                                final JSONArray jsonArray = jsonObject.getJSONArray("comments");
                                final int length = jsonArray.length();
                                // The guard keeps getJSONObject(0) from running on an empty array;
                                // with length 3 the loop adds items 0, 1 and 2 and stops when n
                                // reaches 3.
                                if (length > 0) {
                                    int i = 0;
                                    while (true) {
                                        final int n = i + 1;
                                        final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        // The value is dropped, but a missing or non-integer regId
                                        // still throws JSONException and sends the whole page to
                                        // the catch below.
                                        jsonObject2.getInt("regId");
                                        final String userName = jsonObject2.getString("userName");
                                        final String userImage = jsonObject2.getString("userImage");
                                        final String commentDate = jsonObject2.getString("commentDate");
                                        final String commentByUser = jsonObject2.getString("commentByUser");
                                        final CommentM commentM = new CommentM("comment");
                                        commentM.setNameuser(userName);
                                        commentM.setUserImage(userImage);
                                        commentM.setDate(commentDate);
                                        commentM.setCommentuser(commentByUser);
                                        // An entry that fails partway leaves the earlier items in
                                        // the list, while the catch below hides the recycler view.
                                        CommentFragment.this.getCommentLists().add(commentM);
                                        if (n >= length) {
                                            break;
                                        }
                                        i = n;
                                    }
                                }
                                // Reached when status is true but the comments array is empty.
                                if (CommentFragment.this.getCommentLists().isEmpty()) {
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                                    ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                                    final TextView textView = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                                    Intrinsics.checkNotNull(textView);
                                    textView.setText(CommentFragment.this.getString(R.string.there_is_no_coment));
                                }
                                else {
                                    // The dispatcher is built and not kept; a missing totalComment
                                    // throws JSONException before the list becomes visible, and
                                    // the catch shows its message.
                                    new LikeDispatcher(CommentFragment.this.getHostActivity(), CommentFragment.this.commentCount, CommentFragment.this.userId, jsonObject.getInt("totalComment"), CommentFragment.this.generalInfoId);
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
                                    ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.GONE);
                                    final CommentFragment commentFragment = CommentFragment.this;
                                    // A new layout manager is created on each successful reload,
                                    // replacing the one from onCreateView.
                                    commentFragment.layoutManager = new LinearLayoutManager(commentFragment.getHostActivity());
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setLayoutManager(CommentFragment.this.layoutManager);
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setItemViewCacheSize(50);
                                    // A new adapter over the same list replaces the one from
                                    // onCreateView and is the one attached below.
                                    CommentFragment.this.commentAdapter = new CommentPopularRecentAdapter(CommentFragment.this.getHostActivity(), CommentFragment.this.getCommentLists());
                                    // Paging is wired up only here, so no further page is asked
                                    // for until a first page with comments has arrived; each
                                    // reload puts a fresh listener on the fresh adapter.
                                    CommentFragment.this.getCommentAdapter().setLoadMoreListener(new LoadMoreListener(CommentFragment.this));
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setHasFixedSize(true);
                                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setAdapter(CommentFragment.this.getCommentAdapter());
                                    // The adapter's own notify method, the same one the load-more
                                    // callback calls after appending.
                                    CommentFragment.this.getCommentAdapter().notifyDataChanged();
                                }
                            }
                            else {
                                ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                                ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                                final TextView textView2 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                                Intrinsics.checkNotNull(textView2);
                                textView2.setText(jsonObject.getString("message"));
                            }
                        }
                        catch (JSONException | NullPointerException exception) {
                            ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                            ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                            final TextView textView3 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                            Intrinsics.checkNotNull(textView3);
                            textView3.setText(exception.getMessage());
                        }
                        // Runs after every 200 outcome, whether the list or a message is shown.
                        CommentFragment.this.enableView();
                    }
                    else if (response.code() == 404) {
                        CommentFragment.this.enableView();
                        ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                        ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                        final TextView textView4 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                        Intrinsics.checkNotNull(textView4);
                        textView4.setText(CommentFragment.this.getString(R.string.check_internet_try_later));
                    }
                    else {
                        CommentFragment.this.enableView();
                        try {
                            final ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            // The error body is parsed only to test it; parse failures, a null
                            // body through checkNotNull and read errors all land in the catches,
                            // so every code other than 200 and 404 ends with the same message.
                            new JSONObject(errorBody.string());
                            ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                            ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                            final TextView textView5 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                            Intrinsics.checkNotNull(textView5);
                            textView5.setText(CommentFragment.this.getString(R.string.check_internet_try_later));
                        }
                        catch (JSONException ex2) {
                            ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                            ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                            final TextView textView6 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                            Intrinsics.checkNotNull(textView6);
                            textView6.setText(CommentFragment.this.getString(R.string.check_internet_try_later));
                        }
                        catch (Exception ex3) {
                            ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                            ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                            final TextView textView7 = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                            Intrinsics.checkNotNull(textView7);
                            textView7.setText(CommentFragment.this.getString(R.string.check_internet_try_later));
                        }
                    }
                }
                
                @Override
                public void onFailure(final Call<String> call, final Throwable t) {
                    // Retrofit reports a cancelled enqueued call through onFailure. A call that
                    // onStop cancelled stays stored so that onResume loads the page again.
                    if (call.isCanceled() || !CommentFragment.this.isAdded()) {
                        return;
                    }
                    // Cleared only for a real failure, so onResume does not retry after it.
                    CommentFragment.this.commentCall = null;
                    CommentFragment.this.enableView();
                    ((RecyclerView)CommentFragment.this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                    ((LinearLayoutCompat)CommentFragment.this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                    final TextView textView = (TextView)CommentFragment.this.rootView.findViewById(R.id.nodata);
                    Intrinsics.checkNotNull(textView);
                    textView.setText(CommentFragment.this.getString(R.string.check_internet_try_later));
                }
            });
        }
        else {
            // No request is made, so commentCall keeps its previous value.
            this.enableView();
            ((RecyclerView)this.rootView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
            ((LinearLayoutCompat)this.rootView.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
            final TextView textView = (TextView)this.rootView.findViewById(R.id.nodata);
            Intrinsics.checkNotNull(textView);
            textView.setText(this.getString(R.string.check_internet_try_later));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has set activity; encryption,
     * decryption and layout managers all go through here.
     */
    public final AppCompatActivity getHostActivity() {
        final AppCompatActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    /**
     * Same pattern for the network checker, reported under the name "cd".
     */
    public final NetworkChecker getCd() {
        final NetworkChecker connectionDetector = this.connectionDetector;
        if (connectionDetector != null) {
            return connectionDetector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }

    /**
     * Throws until onCreateView has built the first adapter, so loadComments must not run earlier.
     */
    public final CommentPopularRecentAdapter getCommentAdapter() {
        final CommentPopularRecentAdapter commentAdapter = this.commentAdapter;
        if (commentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
            throw null;
        }
        return commentAdapter;
    }

    /**
     * Throws until onCreateView has created the list.
     */
    public final ArrayList<Object> getCommentLists() {
        final ArrayList<Object> commentLists = this.commentLists;
        if (commentLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentLists");
            throw null;
        }
        return commentLists;
    }

    /**
     * Builds a CommonDialog with the given title and message and an okay label, whose positive
     * button DialogClickListener turns into a dismiss. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    public final void showMessageDialog(final Context context, final String title, final String message) {
        final FragmentActivity requireActivity = this.requireActivity();
        final String string = this.getString(R.string.okay);
        final CommonDialog commonDialog = new CommonDialog(requireActivity, title, message, null, string, true, false, false, 192);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = new DialogClickListener(commonDialog);
        final Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Only the dialog's own layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing is skipped once the activity is finishing or the fragment is no longer added;
        // the dialog is then just dropped.
        if (!this.requireActivity().isFinishing() && this.isAdded()) {
            commonDialog.show();
        }
    }

    /**
     * Runs before onCreateView, so the ids are set before the first request is built.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Bundle.getInt returns 0 for a missing key, so a bundle without "param3" still sets
        // userId to 0 rather than leaving it null.
        if (this.getArguments() != null) {
            this.generalInfoId = this.requireArguments().getInt("param1");
            this.commentCount = this.requireArguments().getInt("param2");
            this.userId = this.requireArguments().getInt("param3");
        }
        // Scoped to the activity, so fragments of the same activity share this model; the observer
        // uses the fragment as lifecycle owner and stops receiving updates once it is destroyed.
        this.commentModel = new ViewModelProvider(this.requireActivity()).get(CommentModel.class);
        final CommentModel commentModel = this.commentModel;
        Intrinsics.checkNotNull(commentModel);
        final LiveData<String> searchString = commentModel.getSearchString();
        Intrinsics.checkNotNull(searchString);
        searchString.observe(this, new CommentSubmitCallback(this));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_comment, viewGroup, false);
        final SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity)this.requireContext();
        this.activity = activity;
        this.apiService = ApiUtils.getAPIService(this.requireActivity());
        final FragmentActivity requireActivity = this.requireActivity();
        final NetworkChecker connectionDetector = new NetworkChecker(requireActivity);
        this.connectionDetector = connectionDetector;
        ((RecyclerView)this.rootView.findViewById(R.id.recyclerView)).setHasFixedSize(true);
        // The list and adapter must exist before loadComments, which clears one and notifies the
        // other at once.
        final ArrayList<Object> list = new ArrayList<Object>();
        this.commentLists = list;
        this.layoutManager = new LinearLayoutManager(this.getHostActivity());
        ((RecyclerView)this.rootView.findViewById(R.id.recyclerView)).setLayoutManager(this.layoutManager);
        final FragmentActivity requireActivity2 = this.requireActivity();
        final CommentPopularRecentAdapter commentAdapter = new CommentPopularRecentAdapter(requireActivity2, this.getCommentLists());
        this.commentAdapter = commentAdapter;
        // The first page is requested as soon as the view exists; the answer arrives after this
        // method returns.
        this.loadComments(this.currentPage);
        return this.rootView;
    }

    /**
     * Calls onCleared on the activity-scoped model directly when this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        final CommentModel commentModel = this.commentModel;
        if (commentModel != null) {
            commentModel.onCleared();
        }
        super.onDestroy();
    }

    /**
     * Trace: onStop cancels a pending first page, onFailure returns early and keeps commentCall,
     * so here the cancelled call and the empty list trigger a fresh loadComments.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getCommentAdapter().notifyDataSetChanged();
        if (this.commentCall != null && this.commentCall.isCanceled() && this.getCommentLists().isEmpty()) {
            this.loadComments(this.currentPage);
        }
    }

    /**
     * isExecuted is true once the call has been enqueued, so only a call actually sent is
     * cancelled; its onFailure then returns early without touching the views.
     */
    @Override
    public void onStop() {
        super.onStop();
        final Call<String> commentCall = this.commentCall;
        if (commentCall != null) {
            Intrinsics.checkNotNull(commentCall);
            if (commentCall.isExecuted()) {
                final Call<String> commentCall2 = this.commentCall;
                Intrinsics.checkNotNull(commentCall2);
                commentCall2.cancel();
            }
        }
    }
}
