package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the article list binding: an included no-data layout over a swipe-to-refresh list.
 * ArticleListBindingImpl is the concrete binding.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    public final ActionRowBinding nodataLayout;
    public final RelativeLayout listContainer;
    public final RecyclerView recyclerViewArticles;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionRowBinding nodataLayout
        , RelativeLayout listContainer
        , RecyclerView recyclerViewArticles
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataLayout = nodataLayout;
        this.listContainer = listContainer;
        this.recyclerViewArticles = recyclerViewArticles;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
