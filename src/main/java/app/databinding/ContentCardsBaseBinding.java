/*
 * Abstract binding for a create-menu screen with four material cards, a relative container, a
 * separator and a frame. The constructor stores each incoming card twice, once under a neutral
 * name and once under a post-type name, so both fields refer to the same view object. inflate asks
 * the data-binding library to build the concrete binding for the activity_create_menu layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ContentCardsBaseBinding extends ViewDataBinding {
    /**
     * Index of the root view in the array that mapBindings returns.
     */
    public static final int ROOT_INDEX = 0;

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final RelativeLayout relativeContainer;

    public final View separatorView;

    public final FrameLayout frameContainer;

    public final MaterialCardView cardThird;

    public final MaterialCardView cardFourth;

    /** The same views under the names CreateMenuActivity uses: post types 1 text, 2 image, 3 video, 4 GIF. */
    public final MaterialCardView textButtonLayout;

    public final MaterialCardView postType2ButtonLayout;

    public final MaterialCardView postType3ButtonLayout;

    public final MaterialCardView gifButtonLayout;

    /**
     * Same object as frameContainer.
     */
    public final FrameLayout nativeAdFrame;

    /**
     * Same object as separatorView.
     */
    public final View nativeAdContainer;

    /**
     * Parameter names don't match the fields they fill. The view passed as cardView lands in both
     * cardFirst and gifButtonLayout. The one passed as gifButtonLayout fills cardSecond and
     * postType2ButtonLayout. textButtonLayout fills cardThird and textButtonLayout, and
     * videoButtonLayout fills cardFourth and postType3ButtonLayout.
     */
    public ContentCardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView Image_overViewOne, FlexboxLayout flexboxLayoutFirst, FlexboxLayout flexboxLayoutSecond, MaterialCardView cardView, MaterialCardView gifButtonLayout, RelativeLayout mainContainer, View separatorView, FrameLayout frameContainer, MaterialCardView textButtonLayout, MaterialCardView videoButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardView;
        this.cardSecond = gifButtonLayout;
        this.relativeContainer = mainContainer;
        this.separatorView = separatorView;
        this.frameContainer = frameContainer;
        this.cardThird = textButtonLayout;
        this.cardFourth = videoButtonLayout;
        this.textButtonLayout = textButtonLayout;
        this.postType2ButtonLayout = gifButtonLayout;
        this.postType3ButtonLayout = videoButtonLayout;
        this.gifButtonLayout = cardView;
        this.nativeAdFrame = frameContainer;
        this.nativeAdContainer = separatorView;
    }

    /**
     * Inflates activity_create_menu with the default binding component, not attached to a parent.
     */
    public static ContentCardsBaseBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false means the caller must place the returned binding's
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_create_menu, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
