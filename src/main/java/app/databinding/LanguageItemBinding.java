/*
 * Binds a card layout. The constructor maps six views by id into an array, passes the card, image,
 * inner layout and two text views to CardItemBinding, and keeps the root LinearLayout itself. No
 * variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

public class LanguageItemBinding extends CardItemBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Index 0 is kept for the root, so ids start at 1. The array size of 6 passed to
        // mapBindings must cover the highest index, 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.main_layout, 2);
        viewIdMap.put(R.id.language_image, 3);
        viewIdMap.put(R.id.tvLocalLanguage, 4);
        viewIdMap.put(R.id.tvEnglish, 5);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The image at slot 3
        // comes before the layout at slot 2, and tvEnglish at 5 comes before tvLocalLanguage at 4.
        super(bindingComponent, view, 0, ((MaterialCardView) bindings[1]), ((ImageView) bindings[3]), ((LinearLayout) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[4]));
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
