/*
 * Declares the abstract binding for the activity_detail_gif_bd layout. A concrete subclass built
 * by the data-binding mapper passes in the views and nested include bindings it located, and this
 * class keeps them as public final fields that activity code reads directly. The static inflate
 * inflates the layout and returns the binding the mapper created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public abstract class ActivityDetailGifBinding extends ViewDataBinding  {

    /**
     * The arguments that have a matching field are stored, and backArrow ends up in cardView.
     * imageProfile and titleDetails are taken but held in no field. _localFieldCount goes to the
     * base class, which sizes its observable-field listener array from it.
     */
    public ActivityDetailGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardBinding includedHeader
        , com.google.android.material.card.MaterialCardView backArrow
        , de.hdodenhof.circleimageview.CircleImageView imageProfile
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout relativeLayoutA
        , android.widget.RelativeLayout relativeLayoutB
        , RecyclerListBinding includedFooter
        , android.widget.TextView title
        , android.widget.TextView titleAuthor
        , org.sufficientlysecure.htmltextview.HtmlTextView titleDetails
        , DownloadItemBinding includedGroupA
        , CircleAvatarBinding includedGroupB
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.cardView = backArrow;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.relativeLayoutA = relativeLayoutA;
        this.relativeLayoutB = relativeLayoutB;
        this.includedFooter = includedFooter;
        this.title = title;
        this.titleAuthor = titleAuthor;
        this.includedGroupA = includedGroupA;
        this.includedGroupB = includedGroupB;
    }
    public final CardBinding includedHeader;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout relativeLayoutA;
    public final android.widget.RelativeLayout relativeLayoutB;
    public final RecyclerListBinding includedFooter;
    public final android.widget.TextView title;
    public final android.widget.TextView titleAuthor;

    public final DownloadItemBinding includedGroupA;
    public final CircleAvatarBinding includedGroupB;

    /**
     * A ClassCastException follows if the mapper's binding for this layout is not a subclass of
     * this type.
     */
    public static ActivityDetailGifBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component argument is null, so the created binding receives no DataBindingComponent.
        // With attachToRoot true the new view is added to root.
        return (ActivityDetailGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_gif_bd, root, attachToRoot, null);
    }
}
