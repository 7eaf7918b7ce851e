/*
 * Shows a list of RSS articles in a RecyclerView, one row per article with title, image and
 * formatted publish date. The adapter inflates each row, and the ViewHolder's bind fills it from
 * the article at that position. Tapping a row opens the article's link in an in-app web view built
 * from the adapter's context. The list is kept by reference, so a change to it only appears once
 * the adapter is told to refresh.
 */
package com.lanrenia.hsmtjcbm.sdownloader.newstemp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prof.rssparser.Article;
import com.thefinestartist.finestwebview.FinestWebView;
import com.tktk.tokvdo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private final Context activity;
    private final List<Article> articles;

    public final Context getActivity() {
        return this.activity;
    }

    public final List<Article> getArticles() {
        return this.articles;
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on every call, so it follows the shared list as it changes.
        return this.articles.size();
    }

    /**
     * Both arguments are checked for null at once; the list itself is stored, not copied.
     */
    public ArticleAdapter(List<Article> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "articles");
        Intrinsics.checkNotNullParameter(context, "activity");
        this.articles = list;
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Every bind call sets all row views and the click listener again, because holders are
        // reused for other positions.
        viewHolder.bind(this.articles.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_list_adapter_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(R.layout.news_list_adapter_row, parent, false)");
        return new ViewHolder(inflate);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        // Opens the article's link in the in-app web view.
        private static final void openArticleLink(Article article, ArticleAdapter articleAdapter, View view) {
            Intrinsics.checkNotNullParameter(article, "$article");
            Intrinsics.checkNotNullParameter(articleAdapter, "this$0");
            String url = article.getLink();
            // A null link leaves the tap doing nothing.
            if (url != null) {
                new FinestWebView.Builder(articleAdapter.getActivity()).show(url);
            }
        }

        public final void bind(final Article article) {
            Intrinsics.checkNotNullParameter(article, "article");
            String dateText = article.getPubDate();
            if (dateText != null) {
                try {
                    // Day and month names are parsed in English, so parsing does not depend on the
                    // device locale, while output uses the device locale. Only ParseException falls
                    // back to the raw text; a missing date leaves the date text empty.
                    Date date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(article.getPubDate());
                    dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dateText = article.getPubDate();
                }
            }
            ((TextView) this.itemView.findViewById(R.id.txt_title)).setText(article.getTitle());
            // The placeholder shows while the image loads, the launcher icon shows on failure, and
            // ALL caches both the source data and the resized result on disk.
            Glide.with(ArticleAdapter.this.getActivity()).load(article.getImage()).placeholder(R.drawable.placeholder).error(R.mipmap.ic_launcher)
                    .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) this.itemView.findViewById(R.id.news_image));
            ((TextView) this.itemView.findViewById(R.id.txt_date)).setText(dateText);
            // Joins the categories with commas; the result is not shown anywhere.
            int size = article.getCategories().size();
            String categories = "";
            for (int index = 0; index < size; index++) {
                // For categories ["a", "b", "c"] the loop builds "a, ", then "a, b, ", and then,
                // for the last index, "a, b, c"; an empty list leaves the empty string.
                categories = index == article.getCategories().size() - 1 ? categories + article.getCategories().get(index)
                        : new StringBuilder(categories).append(article.getCategories().get(index)).append(", ").toString();
            }
            ArticleAdapter adapter = ArticleAdapter.this;
            // The lambda captures this row's article, so a reused holder opens the article it was
            // last bound to.
            this.itemView.setOnClickListener(view -> openArticleLink(article, adapter, view));
        }
    }
}
