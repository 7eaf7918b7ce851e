/*
 * Concrete create-menu binding: a ScrollView root containing a relative container, four post-type
 * cards, two flexbox rows, an overview image, a native-ad frame and a separator view. It feeds the
 * mapped views into ContentCardsBaseBinding, which stores each card under two names. It keeps one
 * dirty flag and makes no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class TextGifVideoBinding extends ContentCardsBaseBinding {

    /**
     * Entries start at index 2. Index 0 is the ScrollView root, and index 1 is the relative
     * container, which mapBindings finds by its layout tag rather than by an ID.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final ScrollView mboundView0;

    static {
        VIEW_IDS.put(R.id.native_ad_container, 2);
        VIEW_IDS.put(R.id.native_ad_containerG, 3);
        VIEW_IDS.put(R.id.Image_overViewOne, 4);
        VIEW_IDS.put(R.id.flexboxLayoutFirst, 5);
        VIEW_IDS.put(R.id.textButtonLayout, 6);
        VIEW_IDS.put(R.id.gifButtonLayout, 7);
        VIEW_IDS.put(R.id.flexboxLayoutSecond, 8);
        VIEW_IDS.put(R.id.videoButtonLayout, 9);
        VIEW_IDS.put(R.id.imageButtonLayout, 10);
    }

    public TextGifVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private TextGifVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards are traced here. Index 7 (gifButtonLayout ID) goes in as the cardView argument
        // and becomes cardFirst and the gifButtonLayout field. Index 10 (imageButtonLayout)
        // becomes cardSecond and postType2ButtonLayout. Index 6 fills cardThird and
        // textButtonLayout, and index 9 fills cardFourth and postType3ButtonLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FlexboxLayout) bindings[5], (FlexboxLayout) bindings[8], (MaterialCardView) bindings[7], (MaterialCardView) bindings[10], (RelativeLayout) bindings[1], (View) bindings[2], (FrameLayout) bindings[3], (MaterialCardView) bindings[6], (MaterialCardView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Clears the tag used to locate the container at index 1, then does the same for the root
        // below.
        this.relativeContainer.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // A pass is scheduled; executeBindings then only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
