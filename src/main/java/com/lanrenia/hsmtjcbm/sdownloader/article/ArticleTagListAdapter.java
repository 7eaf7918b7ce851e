/*
 * Shows article tags as a list of text rows. Tapping a row tries to show an interstitial ad and,
 * once the ad closes, opens ArticleByTag with that tag's id and name. If showing the ad throws,
 * the same screen opens at once, so the user reaches it either way. The activity passed in is the
 * ad host, the prefs context and the intent source.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeById;

import app.databinding.TextRowBinding;
import ads.nativeview.AppPrefs;
import app.ui.callback.AdCloseListener;
import app.ads2.AdsGlobalClass;

import java.util.ArrayList;

public final class ArticleTagListAdapter extends RecyclerView.Adapter<ArticleTagListAdapter.ArticleTagListViewModel> {

    /**
     * Not copied from the caller, so later changes to that list need a notify call before rows
     * reflect them.
     */
    final ArrayList<ArticleModeById.ArticalTag> dataSet;
    private Activity mContext;
    private AdsGlobalClass admobObj;

    public ArticleTagListAdapter(Activity context, ArrayList<ArticleModeById.ArticalTag> dataSet) {
        this.dataSet = dataSet;
        mContext = context;
        // Each adapter builds its own ad helper; setAdmobObj can replace it.
        admobObj = new AdsGlobalClass();
    }

    public final AdsGlobalClass getAdmobObj() {
        return admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final Activity getMContext() {
        return mContext;
    }

    public final void setMContext(Activity mContext) {
        this.mContext = mContext;
    }

    public final class ArticleTagListViewModel extends RecyclerView.ViewHolder {
        private final TextRowBinding binding;

        public ArticleTagListViewModel(TextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindData(int position) {
            // The click lambda captures the position from this bind and reads dataSet at that
            // index when tapped.
            binding.label.setText(dataSet.get(position).getTagName());
            binding.container.setOnClickListener(view -> {

                try {
                    admobObj.showInterstitialAd(mContext, new AdCloseListener() {
                        @Override
                        public void setAdmobCloseEvent() {

                            Intent intent = new Intent(mContext, ArticleByTag.class);
                            intent.putExtra("tagId", dataSet.get(position).getTagId());
                            intent.putExtra("tagName", dataSet.get(position).getTagName());
                            // REORDER_TO_FRONT brings an ArticleByTag already in the task to the
                            // front instead of starting another, and that instance receives this
                            // intent through onNewIntent.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mContext.startActivity(intent);
                        }
                    }, new AppPrefs(mContext).getInterstitialArticleAdId());
                } catch (Exception e) {
                    Intent intent = new Intent(mContext, ArticleByTag.class);
                    intent.putExtra("tagId", dataSet.get(position).getTagId());
                    intent.putExtra("tagName", dataSet.get(position).getTagName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity(intent);
                }
            });
        }

        public final TextRowBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(ArticleTagListViewModel holder, int position) {
        holder.bindData(position);
    }

    @Override
    public ArticleTagListViewModel onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches item views itself.
        TextRowBinding binding = TextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ArticleTagListViewModel(binding);
    }
}
