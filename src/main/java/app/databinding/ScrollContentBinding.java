package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final Button submitButton;
    public final TextView messageText;


    public ScrollContentBinding(Object par, View vieww, int it, Button btn, LinearLayout win, TextView txtMsg, ScrollView scr) {
        super(par, vieww, it);
        this.submitButton = btn;
        this.messageText = txtMsg;
    }

    /** Inflates activity_maintenance_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static ScrollContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ScrollContentBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_maintenance_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScrollContentBinding inflate(android.view.LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the view is returned detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }
}
