package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

/**
 * Binding of db_activity_article: the article tabs app bar (app_bar_article) included at slot 1 and
 * the view pager at slot 2.
 */
public class ArticlePagerBinding2 extends ArticlePagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_article"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_article});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articlePager, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // the included bindings, in include order
    private final ViewDataBinding[] includedBindingList;

    public ArticlePagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticlePagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarTabBaseBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includedBindingList = new ViewDataBinding[] {(ViewDataBinding) bindings[1]};
        for (ViewDataBinding included : includedBindingList) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        for (ViewDataBinding included : includedBindingList) {
            included.invalidateAll();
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
        for (ViewDataBinding included : includedBindingList) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        for (ViewDataBinding included : includedBindingList) {
            executeBindingsOn(included);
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

    /**
     * The view model of the article screen. Nothing in the layout reads it, so setting it only
     * keeps it.
     */
    public com.lanrenia.hsmtjcbm.sdownloader.viewmodel.ArticleViewModel mViewModel;

    @Override
    public void setViewModel(com.lanrenia.hsmtjcbm.sdownloader.viewmodel.ArticleViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
