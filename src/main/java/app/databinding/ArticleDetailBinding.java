/*
 * Binds the article-detail layout: mapBindings fills a 26-slot array with the root, three included
 * layouts and the id-bearing views, and the private constructor passes those slots to the parent
 * binding in the parent's argument order. The two static tables fix where each include and view
 * lands in that array, and the constructor reads the array by the same indices. Rebinding cascades
 * from this binding to the toolbar, list and empty-state bindings it contains. invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's own dirty flags first and then
 * those three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ArticleDetailBinding extends ProgressListBinding {

    /**
     * Include table for the 26-slot array: the include under slot 0 is stored at 3, the one under
     * slot 1 at 5 and the one under slot 2 at 4, each paired with its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot from 6 to 25 in the array that mapBindings fills; the
     * constructor casts by these same slots, so the two must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"app_bar_articledetail"}, new int[]{3}, new int[]{R.layout.app_bar_articledetail});
        sIncludes.setIncludes(1, new String[]{"nodata_layout"}, new int[]{5}, new int[]{R.layout.nodata_layout});
        sIncludes.setIncludes(2, new String[]{"include_tags_bd"}, new int[]{4}, new int[]{R.layout.include_tags_bd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbar, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.rtl_play, 10);
        sViewsWithIds.put(R.id.iv_play_store, 11);
        sViewsWithIds.put(R.id.tv_down, 12);
        sViewsWithIds.put(R.id.articleTitle, 13);
        sViewsWithIds.put(R.id.articleImageTop, 14);
        sViewsWithIds.put(R.id.play, 15);
        sViewsWithIds.put(R.id.parentLayout, 16);
        sViewsWithIds.put(R.id.relatedRelative, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.articleTitleRelated, 19);
        sViewsWithIds.put(R.id.recycler_view_articles, 20);
        sViewsWithIds.put(R.id.adLAyout, 21);
        sViewsWithIds.put(R.id.text_ad, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.adView, 24);
        sViewsWithIds.put(R.id.Image_overlayadview, 25);
    }

    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so a fresh binding reports pending work until
     * executeBindings clears the flags.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the container and fills a 26-element array, with the
     * root at slot 0, before the private constructor unpacks it.
     */
    public ArticleDetailBinding(DataBindingComponent component, View container) {
        this(component, container, mapBindings(component, container, 26, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBinding(DataBindingComponent component,
                                 View container,
                                 Object[] data) {
        // The 3 is the local observable field count handed to the base binding. Each following
        // argument is cast from the slot the tables above assign to it, so data[3] is the
        // app_bar_articledetail include and data[25] is the Image_overlayadview view.
        super(component,
                container,
                3,
                (android.widget.ImageView) data[25],
                (SimpleCardBinding2) data[3],
                (android.widget.RelativeLayout) data[21],
                (android.widget.LinearLayout) data[24],
                (com.google.android.material.imageview.ShapeableImageView) data[14],
                (android.widget.TextView) data[13],
                (android.widget.TextView) data[19],
                (android.widget.LinearLayout) data[23],
                (android.view.View) data[18],
                (ActionRowBinding) data[5],
                (android.widget.LinearLayout) data[2],
                (android.widget.ImageView) data[9],
                (android.widget.ImageView) data[11],
                (android.widget.RelativeLayout) data[8],
                (android.widget.LinearLayout) data[1],
                (android.widget.LinearLayout) data[16],
                (android.widget.ProgressBar) data[6],
                (android.widget.ImageView) data[15],
                (androidx.recyclerview.widget.RecyclerView) data[20],
                (android.widget.RelativeLayout) data[17],
                (android.widget.RelativeLayout) data[10],
                (androidx.core.widget.NestedScrollView) data[7],
                (RecyclerListBinding) data[4],
                (android.widget.TextView) data[22],
                (android.widget.TextView) data[12]
        );
        // Link the included bindings back to this containing binding
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);

        if (emptyBinding != null) setContainedBinding(emptyBinding);

        // Clears the layout tags that marked these views for mapping, so later getTag calls on
        // them return null.
        buttonLayout.setTag(null);
        footerLayout.setTag(null);
        rootLayout = (android.widget.RelativeLayout) data[0];
        rootLayout.setTag(null);

        if (listBinding != null) setContainedBinding(listBinding);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding recover it
        // from the root view.
        container.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses; nothing else is bound
        // here, so the remaining work belongs to the included bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);

        executeBindingsOn(listBinding);

        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; any non-zero value, such as 8 after invalidateAll,
            // means work is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are checked in turn, and the first one with pending work ends the
        // check.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 sets only bit 3, the bit just above the three local-field bits counted
            // in the constructor's super call.
            dirtyFlags = 8;
        }
        // The included bindings are invalidated as well, so their own flags are dirty before
        // requestRebind schedules the pass.
        toolbarBinding.invalidateAll();

        listBinding.invalidateAll();

        emptyBinding.invalidateAll();

        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never marks anything dirty.
    return false;
  }
}
