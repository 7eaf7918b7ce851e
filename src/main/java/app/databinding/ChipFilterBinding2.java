/*
 * Abstract data-binding base for post_chips_layout_bd that keeps the filter chip group, its
 * enclosing LinearLayoutCompat and the sort chip group as public final fields. Its static inflate
 * builds the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding2 extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final ChipGroup chipGroup;
    public final LinearLayoutCompat filterLayout;
    public final ChipGroup sortChipGroup;
    public ChipFilterBinding2(Object bindingComponent, View root, int localFieldCount
        , Chip chipOne
        , ChipGroup chipGroup
        , LinearLayoutCompat filterLayout
        , ChipGroup sortChipGroup
        , Chip sortD
        , Chip sortAsc
        , Chip sortAck
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.filterLayout = filterLayout;
        this.sortChipGroup = sortChipGroup;
    }

    /**
     * Inflates post_chips_layout_bd into root with the default binding component.
     */
    public static ChipFilterBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil, and the concrete binding type is
        // chosen by the app's binding mapper from the layout id.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.post_chips_layout_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
