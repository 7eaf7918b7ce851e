/*
 * Abstract holder for a loading placeholder layout. A ShimmerFrameLayout from the app's shimmer
 * package wraps cards, a RecyclerView and a horizontal scroller, and subclasses pass the views in
 * for the constructor to keep as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat cardLayoutParent;
    public final RecyclerView listView;
    /**
     * Filled from the listviewNew argument; the field and the parameter differ only in the case of
     * the v.
     */
    public final HorizontalScrollView listViewNew;
    /**
     * A plain View rather than a text widget, so no text methods are available on it.
     */
    public final View textLine;
    public final TextView textView;
    public final RelativeLayout shimmerLayoutS;
    /**
     * Outer shimmer container, separate from the shimmerLayoutS RelativeLayout above.
     */
    public final ShimmerFrameLayout shimmerLayoutParent;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBinding2(Object bindingComponent, View root, int localFieldCount,
                               MaterialCardView cardViewTop, RecyclerView listView, HorizontalScrollView listviewNew,
                               View textLine, LinearLayoutCompat cardLayoutParent, TextView textView,
                               ImageView imageView, RelativeLayout shimmerLayoutS, ShimmerFrameLayout shimmerLayoutParent) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.listViewNew = listviewNew;
        this.textLine = textLine;
        this.cardLayoutParent = cardLayoutParent;
        this.textView = textView;
        this.shimmerLayoutS = shimmerLayoutS;
        this.shimmerLayoutParent = shimmerLayoutParent;
    }
}
