package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.spaceNavigationView, 4);
        sViewsWithIds.put(R.id.layout_nav_main, 5);
        sViewsWithIds.put(R.id.userLayout, 6);
        sViewsWithIds.put(R.id.userProfileImage, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.freEningButton, 9);
        sViewsWithIds.put(R.id.textHameSmparkKare, 10);
        sViewsWithIds.put(R.id.textHelpSuport, 11);
        sViewsWithIds.put(R.id.textAboutUs, 12);
        sViewsWithIds.put(R.id.textPrivacyPolicy, 13);
        sViewsWithIds.put(R.id.textMyDownload, 14);
        sViewsWithIds.put(R.id.textNotification, 15);
        sViewsWithIds.put(R.id.textThemeColor, 16);
        sViewsWithIds.put(R.id.textChangePassword, 17);
        sViewsWithIds.put(R.id.textDiscoverPeople, 18);
        sViewsWithIds.put(R.id.textInSights, 19);
        sViewsWithIds.put(R.id.textLogout, 20);
        sViewsWithIds.put(R.id.settingButton, 21);
        sViewsWithIds.put(R.id.trophyIcon, 22);
    }

    public MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass as a RelativeLayout; if the inflated root
        // is another type, the cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.luseen.spacenavigation.SpaceNavigationView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // The tag on rootLayout is cleared before the binding is stored on the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id; with a field count of 0 there is nothing to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value. A caller checking the result is
        // told the variable was taken, even though nothing is bound.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
