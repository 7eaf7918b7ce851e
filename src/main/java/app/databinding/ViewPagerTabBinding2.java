/*
 * Concrete binding for activity_image_video_o_day. mapBindings collects 8 slots, which the private
 * constructor casts into ViewPagerBaseBinding's argument order. The root RelativeLayout is kept as
 * a field of this class, its tag is cleared, the binding registers itself on the root and a first
 * pass is scheduled. The layout declares no variables, so a pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ViewPagerTabBinding2 extends ViewPagerBaseBinding  {

    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        // Slots 1 to 7 are found by id, and slot 0 is the tagged root. The adView id maps to slot
        // 6, which the base class receives as the LinearLayout adViewLayout.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.abpr, 1);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.viewpagertab, 2);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.viewPager, 3);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adLAyout, 4);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.text_ad, 5);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adView, 6);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.Image_overlayadview, 7);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public ViewPagerTabBinding2(DataBindingComponent component, View root) {
        // The 8 slots cover indexes 0 to 7. With no include table, abpr in slot 1 comes back as a
        // plain View.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_INDEX_MAP));
    }
    private ViewPagerTabBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing here is observed. For example, bindings[3] is the
        // view with the viewPager id, cast to ViewPager.
        super(component, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // The root sits in slot 0 because it was matched by its binding tag, not by an id in
        // VIEW_INDEX_MAP. The tag is cleared on the next line.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted although no value is kept.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this binding uses for "needs a pass".
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied from variables, so a pass only resets the flag to 0.
            dirtyFlags = 0;
        }
    }
}
