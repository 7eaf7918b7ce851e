/*
 * Shows a news feed in a pull-to-refresh list, loaded from the URL passed in the fragment
 * arguments under "newsapiurl". onCreateView inflates the layout, sets up two LiveData observers
 * on the view model, and then calls getNews. getNews either shows the no-data panel when offline
 * or asks the view model to fetch the feed. When a list arrives, a new ArticleAdapter is built
 * and, if a stored native ad id passes the installer check, wrapped in a FullNativeAdCard before
 * being set on the RecyclerView. Error text from the view model replaces the list with the same
 * no-data panel used for the offline case.
 */
package com.lanrenia.hsmtjcbm.sdownloader.newstemp.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrenia.hsmtjcbm.sdownloader.newstemp.adapter.ArticleAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.model.MainViewModel;
import com.tktk.tokvdo.R;

import com.prof.rssparser.Parser;
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import app.ads.nativead.FullNativeAdCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AllCommonNewsFragment extends Fragment {
    private MainViewModel viewModel;

    /**
     * Assigned in the article observer when a native ad id is found, or through setGAdapter; it
     * stays null until then.
     */
    public FullNativeAdCard gAdapter;

    private ArrayList<Object> articlesMyNetworkGsonArrayList = new ArrayList<>();
    private int pageIndex;
    public View view;
    public ProgressBar avLoadingIndicatorView;
    private Parser parser;
    private ArticleAdapter adapter;
    public ConnectionDetector cd;
    /**
     * Starts empty and is replaced in onCreateView; String.valueOf turns a missing argument into
     * the text "null" rather than a null reference.
     */
    private String url = "";

    // news from newsapis
    public final void getNews() {
        // The connection check runs first, so no fetch is started while offline; the same four
        // view changes are made by the error observer.
        if (!cd.isConnected()) {
            // Skips the view updates once the fragment is detached, because getString needs an
            // attached context.
            if (getActivity() != null) {
                ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setRefreshing(false);
                ((ProgressBar) view.findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((RecyclerView) view.findViewById(R.id.recycler_view)).setVisibility(View.GONE);

                ((LinearLayoutCompat) view.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.nodata))
                        .setText(getString(R.string.check_internet_try_later));
            }
        } else {
            // Nothing is returned here; results come back through the article-list and snackbar
            // LiveData observed in onCreateView.
            viewModel.fetchFeed(url, requireActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Scoped to this fragment, so each fragment instance keeps its own view model and feed
        // state.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        view = inflater.inflate(R.layout.fragment_news_categ, viewGroup, false);
        // cd must exist before getNews runs at the end of this method, since getNews dereferences
        // it.
        cd = new ConnectionDetector(requireActivity());

        url = String.valueOf(requireArguments().getString("newsapiurl"));

        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setItemAnimator(new DefaultItemAnimator());

        ((RecyclerView) view.findViewById(R.id.recycler_view)).setHasFixedSize(true);

        avLoadingIndicatorView = view.findViewById(R.id.avLoadingIndicatorView);
        // Each emitted list builds a fresh adapter rather than updating the old one, so the
        // refresh listener always clears the adapter for the latest list.
        viewModel.getArticleList().observe(getViewLifecycleOwner(), list -> {

            if (getActivity() != null && list != null) {

                adapter = new ArticleAdapter(list, requireActivity());

                // the native ad id is only used for store installs
                Context context = requireActivity();
                SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                List<String> installers = new ArrayList<>(
                        Arrays.asList("com.android.vending", "com.google.android.feedback"));
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                // The id is non-null only when the installer package is one of the two listed
                // names and a "nadId" string is stored. For example, a listed installer with no
                // saved id gives null, so the plain adapter is used.
                String nativeAdId = installerPackageName != null && installers.contains(installerPackageName)
                        && sharedPreferences.getString("nadId", null) != null
                        ? sharedPreferences.getString("nadId", null) : null;

                if (nativeAdId != null) {
                    Context storeContext = requireActivity();
                    SharedPreferences storePreferences = storeContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    storePreferences.edit();
                    List<String> storeInstallers = new ArrayList<>(
                            Arrays.asList("com.android.vending", "com.google.android.feedback"));
                    String storeInstallerPackageName = storeContext.getPackageManager()
                            .getInstallerPackageName(storeContext.getPackageName());
                    // Computed by the same steps from the same preference file, so adId holds the
                    // value just checked as nativeAdId.
                    String adId = storeInstallerPackageName != null && storeInstallers.contains(storeInstallerPackageName)
                            && storePreferences.getString("nadId", null) != null
                            ? storePreferences.getString("nadId", null) : null;

                    // The ad card wraps ArticleAdapter, so the RecyclerView shows the wrapper
                    // while the article data stays in adapter; the flag is set before build() so
                    // the built card takes it.
                    FullNativeAdCard.UnifiedAdBuilder builder = FullNativeAdCard.UnifiedAdBuilder.create(adId, adapter);
                    builder.param.forceReloadAdOnBind = false;
                    gAdapter = builder.build();
                    ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(gAdapter);
                    adapter.notifyDataSetChanged();
                } else {

                    ((RecyclerView) view.findViewById(R.id.recycler_view)).setHasFixedSize(true);
                    ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                ((ProgressBar) view.findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setRefreshing(false);
                ((LinearLayoutCompat) view.findViewById(R.id.ll_nodata)).setVisibility(View.GONE);
                ((RecyclerView) view.findViewById(R.id.recycler_view)).setVisibility(View.VISIBLE);
            }
        });

        // The cast fixes the lambda's type as Observer<String>; a null text means there is nothing
        // to show.
        viewModel.getSnackbar().observe(getViewLifecycleOwner(), (Observer<String>) text -> {

            if (text != null) {

                ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setRefreshing(false);
                ((ProgressBar) view.findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((RecyclerView) view.findViewById(R.id.recycler_view)).setVisibility(View.GONE);

                ((LinearLayoutCompat) view.findViewById(R.id.ll_nodata)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.nodata)).setText(text);
                // Tells the view model the message has been displayed, after the panel is updated.
                viewModel.onSnackbarShowed();
            }
        });

        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimaryDark
        );
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setRefreshing(true);

        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setOnRefreshListener(() -> {

            // adapter is null until the first list arrives, so a pull before then skips the
            // clearing step.
            if (adapter != null) {
                // The adapter's list is cleared in place and redrawn empty while the new fetch
                // runs.
                adapter.getArticles().clear();
                adapter.notifyDataSetChanged();
            }
            ((SwipeRefreshLayout) view.findViewById(R.id.swipe_layout)).setRefreshing(true);
            // Unlike getNews, this path calls fetchFeed without a connection check; getUrl returns
            // the same url field.
            viewModel.fetchFeed(getUrl(), requireActivity());
        });

        // Starts the first load; the swipe refresh and the try-again button later repeat it.
        getNews();

        ((TextView) view.findViewById(R.id.btn_tryagain)).setOnClickListener(v -> getNews());

        return view;
    }

    public final ArrayList<Object> getArticlesMyNetworkGsonArrayList() {
        return articlesMyNetworkGsonArrayList;
    }

    public final ProgressBar getAvLoadingIndicatorView() {
        return avLoadingIndicatorView;
    }

    public final ConnectionDetector getCd() {
        return cd;
    }

    public final FullNativeAdCard getGAdapter() {
        return gAdapter;
    }

    /**
     * Exposes pageIndex under the name J; setJ writes the same field.
     */
    public final int getJ() {
        return pageIndex;
    }

    public final Parser getParser() {
        return parser;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Returns the inflated view stored in onCreateView, the one every findViewById call in this
     * class reads.
     */
    public final View getView$TokTik_v1_19102021_release() {
        return view;
    }

    public final void setArticlesMyNetworkGsonArrayList(ArrayList<Object> articlesMyNetworkGsonArrayList) {
        this.articlesMyNetworkGsonArrayList = articlesMyNetworkGsonArrayList;
    }

    public final void setAvLoadingIndicatorView(ProgressBar avLoadingIndicatorView) {
        this.avLoadingIndicatorView = avLoadingIndicatorView;
    }

    public final void setCd(ConnectionDetector cd) {
        this.cd = cd;
    }

    public final void setGAdapter(FullNativeAdCard gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final void setJ(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setParser(Parser parser) {
        this.parser = parser;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Replacing this view changes where all later findViewById lookups, and so all view updates,
     * are made.
     */
    public final void setView(View view) {
        this.view = view;
    }

}
