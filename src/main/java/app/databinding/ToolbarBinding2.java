/*
 * Binding base that keeps only the Toolbar. The btnLang ImageView passed first is accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    // views
    public final Toolbar toolbar;

    public ToolbarBinding2(Object componentTag, View root, int localFieldCount
        ,   ImageView btnLang
        ,   Toolbar toolbar
        ) {
        super(componentTag, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
