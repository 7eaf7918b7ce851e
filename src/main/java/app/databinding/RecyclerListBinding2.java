package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * container is the first RelativeLayout and emptyLayout the second. Swapping them at a call
     * site still compiles but binds them the wrong way round. The TextView and ImageView are not
     * kept.
     */
    public RecyclerListBinding2(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.emptyLayout = relativeLayout2;
        this.list = recyclerView;
    }

    public final RecyclerView list;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout container;
}
