/*
 * Set on the comment adapter after a first page with comments; when the adapter asks for more, it
 * posts a LoadMoreRunnable for the fragment to the recycler view, so the work runs later on the
 * main thread.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.CommentPopularRecentAdapter;
import com.tktk.tokvdo.R;

public final class LoadMoreListener implements CommentPopularRecentAdapter.OnLoadMoreListener {

    public final CommentFragment fragment;

    public LoadMoreListener(final CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ((RecyclerView)fragment.rootView.findViewById(R.id.recyclerView)).post(new LoadMoreRunnable(fragment));
    }
    
}
