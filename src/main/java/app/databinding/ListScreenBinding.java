/*
 * Abstract data-binding base for fragment_recent_bd that holds a list screen's views: the
 * recycler, an empty-state image, header, top, middle and bottom layouts, a scroll view, a
 * divider, a title and an ad container. Its static inflate builds the concrete binding via
 * ViewDataBinding.inflateInternal with the default component, and the constructor copies the views
 * a subclass locates into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final View divider;
    public final FrameLayout adContainer;
    public final TextView titleText;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final ScrollView scrollView;
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView emptyImage
        , RelativeLayout root_layout
        , RecyclerView recyclerView
        , RelativeLayout header_layout
        , View divider
        , FrameLayout adContainer
        , TextView title_text
        , TextView tvDes
        , AppCompatImageView ivImage
        , TextView tvItem_per_game
        , TextView tvDes_game
        , TextView tvName_row
        , TextView vTotal_disabled_games
        , RelativeLayout top_layout
        , RelativeLayout middleLayout
        , RelativeLayout bottom_layout
        , ScrollView bottom_scroll_view
        ) {
        // Several arguments are stored under different names: header_layout becomes headerLayout,
        // title_text titleText, top_layout topLayout, bottom_layout bottomLayout and
        // bottom_scroll_view scrollView, so callers must use the field names.
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.headerLayout = header_layout;
        this.divider = divider;
        this.adContainer = adContainer;
        this.titleText = title_text;
        this.topLayout = top_layout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottom_layout;
        this.scrollView = bottom_scroll_view;
    }

    /**
     * Inflates fragment_recent_bd into root with the default binding component.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed straight through; with false, the caller adds the returned
        // binding's root to its parent.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_recent_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
