package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final ImageView headerImage;
    public final LinearLayout itemsLayout;
    public final RecyclerView recyclerList;


    public RecyclerListBinding3(Object par, View vieww, int it, ImageView im, RelativeLayout wb, LinearLayout sup , RecyclerView aim, TextView txt, TextView pth) {
        super(par, vieww, it);
        this.headerImage = im;
        this.itemsLayout = sup;
        this.recyclerList = aim;

    }

    /** Inflates activity_theming; the data-binding mapper builds the binding from the layout's root tag. */
    public static RecyclerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new view is not added to root; root, if given, only
        // supplies its layout parameters.
        return androidx.databinding.ViewDataBinding.<RecyclerListBinding3>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_theming, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding3 inflate(android.view.LayoutInflater inflater) {
        // With a null root, the inflater has no parent to build layout parameters from, so the
        // view comes back detached and without them.
        return inflate(inflater, null, false);
    }
}
