/*
 * Concrete binding for the task summary layout. The public constructor uses mapBindings to place
 * twenty-three ids in slots 1 to 23, with the untagged root RelativeLayout in slot 0. The private
 * constructor casts the slots into the parent's parameter order, which differs from slot order. No
 * variables are bound, so the dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

public class TaskDetailBinding extends TaskBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor below depends on each of these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 1);
        sViewsWithIds.put(R.id.headerImage, 2);
        sViewsWithIds.put(R.id.instTskLayout, 3);
        sViewsWithIds.put(R.id.totalInstTskImage, 4);
        sViewsWithIds.put(R.id.totalInstTskText, 5);
        sViewsWithIds.put(R.id.remainTskLayout, 6);
        sViewsWithIds.put(R.id.remainTskImage, 7);
        sViewsWithIds.put(R.id.remainTskText, 8);
        sViewsWithIds.put(R.id.cmplTskLayout, 9);
        sViewsWithIds.put(R.id.cmplTskImage, 10);
        sViewsWithIds.put(R.id.cmplTskText, 11);
        sViewsWithIds.put(R.id.nextTskLayout, 12);
        sViewsWithIds.put(R.id.nextTskImage, 13);
        sViewsWithIds.put(R.id.nextTskText, 14);
        sViewsWithIds.put(R.id.linreaInslTskDesLayout, 15);
        sViewsWithIds.put(R.id.nextTimeImage, 16);
        sViewsWithIds.put(R.id.invalidClkLayout, 17);
        sViewsWithIds.put(R.id.invalidClkImage, 18);
        sViewsWithIds.put(R.id.invalidClkText, 19);
        sViewsWithIds.put(R.id.preventClkImage, 20);
        sViewsWithIds.put(R.id.preventClkTwoImage, 21);
        sViewsWithIds.put(R.id.oferOne, 22);
        sViewsWithIds.put(R.id.oferTwo, 23);
    }
    /**
     * Starts at -1L, and invalidateAll in the constructor then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: the root plus the twenty-three ids above, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not the slots. cmplTskImage is slot 10 and
        // comes second, so completedTaskIcon is bindings[10]. Slot 1, backgroundLayout, comes
        // first but the parent does not store it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root has no id, so it is kept here rather than in the parent, and the tag it carried
        // for binding lookup is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this instance on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the flags become 1, so hasPendingBindings returns true until
                // executeBindings resets them to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    }
}
