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

import com.thefinestartist.finestwebview.FinestWebViewActivity;
import com.tktk.tokvdo.R;

import j.b.b.a.GeneratedOutlineSupport;
import j.g.a.Priority;
import j.g.a.p.u.DiskCacheStrategy;
import app.storage.b;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the list it is given, not a copy. After changing that list, callers must notify the
 * adapter.
 */
public final class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private final Context activity;
    private final List<j.b0.a.a> articles;

    public final Context getActivity() {
        return this.activity;
    }

    public final List<j.b0.a.a> getArticles() {
        return this.articles;
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    public ArticleAdapter(List<j.b0.a.a> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "articles");
        Intrinsics.checkNotNullParameter(context, "activity");
        this.articles = list;
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Position must lie between 0 and getItemCount() minus 1.
        viewHolder.bind(this.articles.get(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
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
        private static final void openArticleLink(j.b0.a.a article, ArticleAdapter articleAdapter, View view) {
            Intrinsics.checkNotNullParameter(article, "$article");
            Intrinsics.checkNotNullParameter(articleAdapter, "this$0");
            String url = article.d;
            // With a null URL the click does nothing.
            if (url != null) {
                j.h0.b.a builder = new j.h0.b.a(articleAdapter.getActivity());
                builder.l = url;
                builder.k = null;
                builder.c = System.identityHashCode(builder);
                if (!builder.b.isEmpty()) {
                    new j.h0.b.i.a(builder.a_4, builder.c, builder.b);
                }
                Intent intent = new Intent(builder.a_4, FinestWebViewActivity.class);
                intent.putExtra("builder", builder);
                intent.addFlags(268435456);
                j.h0.a.a().startActivity(intent);
                Context context = builder.a_4;
                // The transition override applies only when the builder's context is an Activity;
                // otherwise no transition is set here.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(builder.i.intValue(), builder.j_3.intValue());
                }
            }
        }

        public final void bind(final j.b0.a.a article) {
            Intrinsics.checkNotNullParameter(article, "article");
            String dateText;
            try {
                // Day and month names are parsed in English, so parsing does not depend on the
                // device locale, while output uses the device locale. Only ParseException falls
                // back to the raw text; a null article.e is not caught.
                Date date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(article.e);
                dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dateText = article.e;
            }
            ((TextView) this.itemView.findViewById(R.id.txt_title)).setText(article.b);
            b.l(ArticleAdapter.this.getActivity()).A(article.h).h0(R.drawable.placeholder).e0(R.mipmap.ic_launcher)
                    .i0(Priority.NORMAL).c0(DiskCacheStrategy.a_4).N((ImageView) this.itemView.findViewById(R.id.news_image));
            ((TextView) this.itemView.findViewById(R.id.txt_date)).setText(dateText);
            // Joins the categories with commas; the result is not shown anywhere.
            int size = article.i.size();
            String categories = "";
            for (int index = 0; index < size; index++) {
                categories = index == article.i.size() - 1 ? Intrinsics.stringPlus(categories, article.i.get(index))
                        : GeneratedOutlineSupport.X(GeneratedOutlineSupport.g0(categories), article.i.get(index), ", ");
            }
            ArticleAdapter adapter = ArticleAdapter.this;
            // Set on every bind and replaces the previous listener, so a recycled row opens the
            // article it currently shows.
            this.itemView.setOnClickListener(view -> openArticleLink(article, adapter, view));
        }
    }
}
