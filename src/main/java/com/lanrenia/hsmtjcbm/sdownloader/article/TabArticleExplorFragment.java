package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.tktk.tokvdo.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;

import ads.nativeview.NetworkChecker;
import app.databinding.TabOtherFragmentBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Explore tab of ArticleFragment (category id 989989): the article tag categories in a grid
 * of three. A category with one tag opens ArticleByTag for it; with more tags a bottom sheet lets
 * the user pick one first.
 */
public final class TabArticleExplorFragment extends Fragment {

    public static final Companion Companion = new Companion();

    private ArrayList<ARticleExploreModel.UploadTagCategory> getdata = new ArrayList<>();
    private TabOtherFragmentBinding bd;
    private ApiInterface mAPIService;
    private NetworkChecker cd;
    private Call<String> call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bd = TabOtherFragmentBinding.inflate(inflater, container, false);
        bd.setLifecycleOwner(getViewLifecycleOwner());
        mAPIService = ApiUtils.getAPIService(requireActivity());
        cd = new NetworkChecker(requireActivity());
        bd.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        bd.recyclerView.setItemViewCacheSize(50);
        bd.recyclerView.setItemAnimator(null);
        bd.noDataBinding.rowTitle.setOnClickListener(view -> getCategory());
        getCategory();
        return bd.getRoot();
    }

    private void showNoData(String message) {
        bd.shimmerContainer.setVisibility(View.GONE);
        bd.recyclerView.setVisibility(View.GONE);
        bd.noDataBinding.rowRoot.setVisibility(View.VISIBLE);
        if (message != null) {
            bd.noDataBinding.rowNext.setText(message);
        }
    }

    public void getCategory() {
        if (!cd.isConnected()) {
            showNoData(getString(R.string.check_internet_try_later));
            return;
        }
        bd.shimmerContainer.setVisibility(View.VISIBLE);
        bd.noDataBinding.rowRoot.setVisibility(View.GONE);
        call = mAPIService.ArticleExplore();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> callback, Response<String> response) {
                if (getActivity() == null || bd == null) return;
                if (response.code() != 200) {
                    showNoData(getString(R.string.check_internet_try_later));
                    return;
                }
                try {
                    ARticleExploreModel model = new Gson().fromJson(Crypto.decrypt(response.body(), getActivity()), ARticleExploreModel.class);
                    if (model == null || !model.getStatus() || model.getUploadTagCategories() == null || model.getUploadTagCategories().isEmpty()) {
                        showNoData(null);
                        return;
                    }
                    getdata = model.getUploadTagCategories();
                    bd.shimmerContainer.setVisibility(View.GONE);
                    bd.recyclerView.setVisibility(View.VISIBLE);
                    TabExploreAdapter adapter = new TabExploreAdapter(requireActivity(), getdata);
                    adapter.setCardviewClickListener((view, position) -> openCategory(position));
                    bd.recyclerView.setAdapter(adapter);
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

    private void openTag(ARticleExploreModel.Tag tag) {
        Intent intent = new Intent(getActivity(), ArticleByTag.class);
        intent.putExtra("tagId", tag.getTagId() == null ? 0 : tag.getTagId().intValue());
        intent.putExtra("tagName", tag.getTagName());
        startActivity(intent);
    }

    private void openCategory(int position) {
        ArrayList<ARticleExploreModel.Tag> tags = getdata.get(position).getTags();
        if (tags == null || tags.isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.nodata), Toast.LENGTH_LONG).show();
        } else if (tags.size() == 1) {
            openTag(tags.get(0));
        } else {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
            bottomSheetDialog.setContentView(R.layout.k_bottomtag_list);
            TextView txtHeading = bottomSheetDialog.findViewById(R.id.txtHeading);
            ImageView imgclose = bottomSheetDialog.findViewById(R.id.image_close);
            RecyclerView reTag = bottomSheetDialog.findViewById(R.id.recycleviewTagList);
            TextView textViewclose = bottomSheetDialog.findViewById(R.id.textClose);
            if (txtHeading != null) {
                txtHeading.setText(getdata.get(position).getCategoryName());
            }
            KArticleTagListAdapter tagListAdapter = new KArticleTagListAdapter(tags, requireActivity());
            tagListAdapter.setOnItemClickListener((tagList, view, tagPosition) -> {
                bottomSheetDialog.dismiss();
                openTag(tagList.get(tagPosition));
            });
            if (reTag != null) {
                FlowLayoutManager tagflowLayoutManager = new FlowLayoutManager();
                tagflowLayoutManager.setAutoMeasureEnabled(true);
                reTag.setItemAnimator(null);
                reTag.setLayoutManager(tagflowLayoutManager);
                reTag.setAdapter(tagListAdapter);
            }
            if (textViewclose != null) {
                textViewclose.setOnClickListener(v -> bottomSheetDialog.dismiss());
            }
            if (imgclose != null) {
                imgclose.setOnClickListener(v -> bottomSheetDialog.dismiss());
            }
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /** Factory holder; the fragment takes no arguments. */
    public static final class Companion {
        private Companion() {
        }

        public final TabArticleExplorFragment newInstance() {
            return new TabArticleExplorFragment();
        }
    }
}
