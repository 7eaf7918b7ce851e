/*
 * Concrete binding for the layout declared by EarnHomeBinding. The static block builds an include
 * description and an id-to-slot table, mapBindings walks the inflated tree into a 54-entry array,
 * and the private constructor casts each slot to the type the parent constructor expects. After
 * construction the app bar child binding is linked and everything is marked dirty. Each later
 * executeBindings pass clears the flags and forwards to the app bar. The layout has no variables
 * or observed fields, so that forwarding is all the binding work there is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

public class EarnHomeBindingImpl extends EarnHomeBinding  {

    /**
     * Sized 54, matching the slot count given to mapBindings: slot 0 is the root, 1 the
     * RelativeLayout holding the include, 2 the app bar binding, and 3 to 53 the id-mapped views.
     * In setIncludes, index 1 names the holder, and the three arrays pair the include tag, the
     * slot it fills and its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(54);
    /**
     * Maps view ids to array slots for views found by id; each slot from 3 to 53 appears exactly
     * once.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final RelativeLayout mboundView0;

    static {
        // the app bar layout is included into slot 2
        sIncludes.setIncludes(1, new String[] {"app_bar_erm_home"}, new int[] {2}, new int[] {com.tktk.tokvdo.R.layout.app_bar_erm_home});
        sViewsWithIds = new SparseIntArray();
        // Example: mainLayout lands in slot 3, which the constructor casts to RelativeLayout and
        // passes as the mainLayout argument.
        sViewsWithIds.put(com.tktk.tokvdo.R.id.mainLayout, 3);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.balanceLayout, 4);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.dmImage, 5);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernBalanceTextview, 6);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.rdmBtn, 7);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.dmHistImg, 8);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.belowLayout, 9);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.scrololLayout, 10);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.checkClkStatusLayout, 11);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.vewtsk, 12);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.vipBnsLayout, 13);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.vipWithdLimt, 14);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.vipPendingAppr, 15);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.pendingOpenLayout, 16);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.pendingOpentsk, 17);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.referalPlanImageLayout, 18);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.referalPlanImage, 19);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.createImageLayout, 20);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.createImage, 21);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.createImageIcon, 22);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.erntypeRulsCreateImg, 23);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.viewpagerLayout, 24);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.viewpager, 25);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.indicatorView, 26);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.uploadImageLayout, 27);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.uploadImage, 28);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.uploadImageIcon, 29);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.erntypeRulsUploadImg, 30);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.trendingHashtagLayout, 31);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.hashTagExpanseHeader, 32);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.hashTagHeaderImage, 33);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.expansionTrendingLayout, 34);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.container, 35);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.tagsLayout, 36);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.hashTagDescImage, 37);
        // recycleviewTrendingTags fills slot 38, which the constructor passes on as the
        // trendingTagsList argument.
        sViewsWithIds.put(com.tktk.tokvdo.R.id.recycleviewTrendingTags, 38);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernLayout, 39);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernDescImage, 40);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernAvailLayout, 41);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernAvailVdoImage, 42);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernACountText, 43);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernLastVdoLayout, 44);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernLastVdoImage, 45);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernLastVdoText, 46);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.ernDmBtn, 47);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.meghaErnImg, 48);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.signuBns, 49);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.adLAyout, 50);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.text_ad, 51);
        sViewsWithIds.put(com.tktk.tokvdo.R.id.adView, 52);
        // Highest slot, 53, one below the array size of 54; a new id needs slot 54 and a larger
        // size in both sIncludes and mapBindings.
        sViewsWithIds.put(com.tktk.tokvdo.R.id.Image_overlayadview, 53);
    }

    /**
     * Delegating through this() lets mapBindings build the array before the super call, which a
     * plain constructor body could not do.
     */
    public EarnHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The cast list must follow EarnHomeBinding's parameter order exactly. A slot moved to the
     * wrong position throws ClassCastException when the types differ, or quietly binds the wrong
     * view when they match. The local field count of 1 goes to ViewDataBinding unchanged.
     */
    private EarnHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[53]
            , (AppBarBaseBinding2) bindings[2]
            , (RelativeLayout) bindings[50]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[41]
            , (ImageView) bindings[42]
            , (TextView) bindings[6]
            , (ImageView) bindings[40]
            , (ImageView) bindings[47]
            , (ImageView) bindings[45]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[46]
            , (LinearLayout) bindings[39]
            , (ImageView) bindings[23]
            , (ImageView) bindings[30]
            , (ExpansionLayout) bindings[34]
            , (ImageView) bindings[37]
            , (ExpansionHeader) bindings[32]
            , (ImageView) bindings[33]
            , (CustomShapePagerIndicator) bindings[26]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[48]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[38]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[49]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[51]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[12]
            , (LoopingViewPager) bindings[25]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            );
        // link the included app bar back to this binding
        ViewDataBinding appBarBinding = this.appBar;
        // setContainedBinding makes this binding the app bar's container, so rebind requests from
        // the app bar are routed through this binding.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        // Slot 1 is kept as mboundView0. Its tag, like the root's in slot 0, was needed only while
        // mapBindings located views, so both are cleared.
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        swipeRefresh.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(com.tktk.tokvdo.R.id.dataBinding, this);
        // Field initializers ran right after super(), setting mDirtyFlags to -1; this call
        // replaces that with 0x2, invalidates the app bar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the app bar pass, so an invalidation that
        // arrives during that pass sets fresh flags instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // run the pending bindings of the included app bar
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the app bar is asked outside it; either being
        // dirty means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only bit this class sets, and executeBindings clears all bits at once.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the scheduled pass finds the app
        // bar dirty and rebinds it through executeBindingsOn.
        appBar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

  /**
   * The layout declares no variables, so any id is refused with false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No observable fields are registered, so a change callback never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
