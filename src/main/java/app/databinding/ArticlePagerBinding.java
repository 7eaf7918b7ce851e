/*
 * Abstract data-binding base for the article screen. It exposes an included header binding and a
 * ViewPager, declares the view-model setter a subclass must implement, and offers a static inflate
 * that resolves the concrete subclass through the data-binding mapper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrenia.hsmtjcbm.sdownloader.viewmodel.ArticleViewModel;

public abstract class ArticlePagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarTabBaseBinding header;
    public final ViewPager pager;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArticlePagerBinding(Object obj, View view, int i, AppBarTabBaseBinding appBarTabBaseBinding, ViewPager viewPager) {
        super(obj, view, i);
        this.header = appBarTabBaseBinding;
        this.pager = viewPager;
    }

    public abstract void setViewModel(ArticleViewModel articleViewModel);

    /**
     * Inflates db_activity_article into root with the default binding component.
     */
    public static ArticlePagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and asks the binding mapper for the class registered
        // for its root tag; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.db_activity_article, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
