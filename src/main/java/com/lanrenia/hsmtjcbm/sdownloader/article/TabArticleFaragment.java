package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeL;
import com.tktk.tokvdo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.nativeview.NetworkChecker;
import app.databinding.RefreshListBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One article tab of ArticleFragment: the articles of one category, 40 a page, with pull to
 * refresh and load more. Same request and parsing as ArticleByTag, keyed by categoryId instead of
 * tagId.
 */
public final class TabArticleFaragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final Companion Companion = new Companion();

    private int categoryId;
    /** 1-based page; onRefresh and the retry button go back to 1. */
    private int index = 1;
    private final ArrayList<Object> articleList = new ArrayList<>();
    private ArticleAdapter articleAdapter;
    private RefreshListBinding bd;
    private ApiInterface mAPIService;
    private NetworkChecker cd;
    private SharedPreferences sharedpreferences;
    private Call<String> call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryId = getArguments() != null ? getArguments().getInt("categoryId", 0) : 0;
        bd = DataBindingUtil.inflate(inflater, R.layout.db_fragment_article, container, false);
        bd.setLifecycleOwner(getViewLifecycleOwner());
        sharedpreferences = requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        mAPIService = ApiUtils.getAPIService(requireActivity());
        cd = new NetworkChecker(requireActivity());
        bd.recyclerViewArticles.setLayoutManager(new LinearLayoutManager(requireActivity()));
        bd.recyclerViewArticles.setItemViewCacheSize(50);
        bd.recyclerViewArticles.setItemAnimator(null);
        articleAdapter = new ArticleAdapter(requireActivity(), articleList, 0);
        articleAdapter.setLoadMoreListener(() -> bd.recyclerViewArticles.post(() -> {
            loadMore(index + 1);
        }));
        bd.recyclerViewArticles.setAdapter(articleAdapter);
        bd.swipeRefreshLayout.setOnRefreshListener(this);
        bd.nodataLayout.rowTitle.setOnClickListener(view -> onRefresh());
        getData(index);
        return bd.getRoot();
    }

    private RequestBody requestBody(int pageIndex) {
        JSONObject jRequest = new JSONObject();
        try {
            jRequest.put("categoryId", categoryId);
            jRequest.put("tagId", 0);
            jRequest.put("articalId", 0);
            jRequest.put("regId", sharedpreferences.getInt("regIDVdo", 0));
            jRequest.put("isTrending", true);
            jRequest.put("pageStart", pageIndex);
            jRequest.put("pageSize", 40);
            jRequest.put("sortingType", 0);
            jRequest.put("appId", getResources().getString(R.string.app_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), requireActivity()), MediaType.get("application/json; charset=utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Adds the "articals" of a decrypted reply to the list; returns how many were added. */
    private int addArticles(JSONObject jsonRootObject) throws JSONException {
        JSONArray array = jsonRootObject.getJSONArray("articals");
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsobj = array.getJSONObject(i);
            ArticleModeL.Artical obj = new ArticleModeL.Artical("article");
            obj.setArticalId(jsobj.getInt("articalId"));
            obj.setTitle(jsobj.getString("title").trim());
            obj.setCoverData(jsobj.getString("coverData").trim());
            obj.setCoverImage(jsobj.getBoolean("isCoverImage"));
            obj.setCoverThumb(jsobj.getString("coverThumb").trim());
            articleList.add(obj);
        }
        return array.length();
    }

    private void showNoData(String message) {
        bd.swipeRefreshLayout.setRefreshing(false);
        bd.recyclerViewArticles.setVisibility(View.GONE);
        bd.nodataLayout.rowRoot.setVisibility(View.VISIBLE);
        if (message != null) {
            bd.nodataLayout.rowNext.setText(message);
        }
    }

    public void getData(int pageIndex) {
        bd.swipeRefreshLayout.setRefreshing(true);
        articleList.clear();
        articleAdapter.setMoreDataAvailable(true);
        articleAdapter.notifyDataSetChanged();
        if (!cd.isConnected()) {
            showNoData(getString(R.string.check_internet_try_later));
            return;
        }
        call = mAPIService.getArticalByCategory(requestBody(pageIndex));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> callback, Response<String> response) {
                if (getActivity() == null || bd == null) return;
                if (response.code() != 200) {
                    showNoData(getString(R.string.check_internet_try_later));
                    return;
                }
                try {
                    JSONObject jsonRootObject = new JSONObject(Crypto.decrypt(response.body(), getActivity()));
                    if (jsonRootObject.getBoolean("status") && addArticles(jsonRootObject) > 0) {
                        bd.swipeRefreshLayout.setRefreshing(false);
                        bd.recyclerViewArticles.setVisibility(View.VISIBLE);
                        bd.nodataLayout.rowRoot.setVisibility(View.GONE);
                        articleAdapter.notifyDataChanged();
                    } else {
                        showNoData(null);
                    }
                } catch (Exception e) {
                    showNoData(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> callback, Throwable t) {
                if (getActivity() == null || bd == null) return;
                showNoData(getString(R.string.check_internet_try_later));
            }
        });
    }

    /** Shows a "load" row at the end, asks for the next page, then puts the new articles in its place. */
    void loadMore(int pageIndex) {
        if (!cd.isConnected()) return;
        articleList.add(new ArticleModeL.Artical("load"));
        articleAdapter.notifyItemInserted(articleList.size() - 1);
        call = mAPIService.getArticalByCategory(requestBody(pageIndex));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> callback, Response<String> response) {
                if (getActivity() == null || bd == null) return;
                if (!articleList.isEmpty()) {
                    articleList.remove(articleList.size() - 1);
                }
                try {
                    if (response.code() == 200) {
                        JSONObject jsonRootObject = new JSONObject(Crypto.decrypt(response.body(), getActivity()));
                        if (!jsonRootObject.getBoolean("status") || addArticles(jsonRootObject) == 0) {
                            articleAdapter.setMoreDataAvailable(false);
                        } else {
                            index = pageIndex;
                        }
                    }
                } catch (Exception ignored) {
                }
                bd.recyclerViewArticles.getRecycledViewPool().clear();
                articleAdapter.notifyDataChanged();
            }

            @Override
            public void onFailure(Call<String> callback, Throwable t) {
                if (getActivity() == null || bd == null) return;
                if (!articleList.isEmpty()) {
                    articleList.remove(articleList.size() - 1);
                }
                articleAdapter.notifyDataChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
        index = 1;
        getData(index);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /** Factory holder; the category id goes into the arguments so it survives re-creation. */
    public static final class Companion {
        private Companion() {
        }

        public final TabArticleFaragment newInstance(int categoryId) {
            TabArticleFaragment fragment = new TabArticleFaragment();
            Bundle args = new Bundle();
            args.putInt("categoryId", categoryId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
