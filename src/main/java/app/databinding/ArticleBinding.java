/*
 * Abstract data-binding base for the article_item layout that keeps the article image, article
 * text, main container and play button as public final fields. Its static inflate builds the
 * concrete binding through ViewDataBinding.inflateInternal with the default binding component, and
 * a subclass such as ArticleBindingImpl passes the located views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final ShapeableImageView articleImage;
    public final TextView articleText;
    public final RelativeLayout mainLayout;
    public final ImageView playButton;
    public ArticleBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView articleImage
        , TextView articleText
        , LinearLayout textLinearLayout
        , RelativeLayout main
        , ImageView play
        , LinearLayout textLayout
        ) {
        // localFieldCount is handed to ViewDataBinding as given; ArticleBindingImpl passes 0. The
        // view fields are assigned only after this super call returns.
        super(bindingComponent, root, localFieldCount);
        this.articleImage = articleImage;
        this.articleText = articleText;
        this.mainLayout = main;
        this.playButton = play;
    }

    /**
     * Inflates article_item into root with the default binding component.
     */
    public static ArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout params and the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.article_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
