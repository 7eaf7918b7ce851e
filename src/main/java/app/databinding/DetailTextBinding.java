/*
 * Abstract data-binding base for activity_detail_text_bd that exposes a card, two relative
 * layouts, caption and HTML text views, and three child bindings for included layouts. Its static
 * inflate builds the concrete binding with ViewDataBinding.inflateInternal, and a subclass passes
 * the located views into the constructor, which stores them in the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DetailTextBinding extends ViewDataBinding {

    public static DetailTextBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast relies on the binding mapper returning a DetailTextBinding subclass for this
        // layout id.
        return (DetailTextBinding)inflateInternal(inflater, R.layout.activity_detail_text_bd, root, attachToRoot, null);
    }

    public final MaterialCardView cardView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout imageLayout;
    public final RecyclerListBinding tagsBinding;
    public final TextView captionText;
    public final HtmlTextView htmlText;
    public final DownloadItemBinding captionBinding;
    public final CircleAvatarBinding bottomBinding;
    public DetailTextBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardView
        , CircleImageView contentImage
        , RelativeLayout contentLayout
        , RelativeLayout imageLayout
        , RecyclerListBinding tagsBinding
        , TextView captionText
        , HtmlTextView htmlText
        , DownloadItemBinding captionBinding
        , CircleAvatarBinding bottomBinding
        ) {
        // Fields are assigned after the ViewDataBinding constructor returns, so they are still
        // null during that super call.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageLayout = imageLayout;
        this.tagsBinding = tagsBinding;
        this.captionText = captionText;
        this.htmlText = htmlText;
        this.captionBinding = captionBinding;
        this.bottomBinding = bottomBinding;
    }
}
