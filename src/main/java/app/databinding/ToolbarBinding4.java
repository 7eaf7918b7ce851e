/*
 * Abstract data-binding base that keeps a close image, a sort-by text and a Toolbar as public
 * final fields, filled by the constructor a subclass calls; imgClose and sortBy are stored as
 * closeImage and sortByText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    public final ImageView closeImage;
    public final TextView sortByText;
    public final Toolbar toolbar;
    public ToolbarBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView imgClose
        , TextView sortBy
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = imgClose;
        this.sortByText = sortBy;
        this.toolbar = toolbar;
    }
}
