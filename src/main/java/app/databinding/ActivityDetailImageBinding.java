/*
 * Declares the abstract binding type for the detail-image screen and inflates it from
 * R.layout.activity_detail_image_bd. The constructor takes views and included bindings in a fixed
 * positional order and keeps a subset of them as public final fields for callers. inflate is the
 * entry point: the base class's inflateInternal builds the concrete binding, and the result is
 * cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityDetailImageBinding extends ViewDataBinding {

    /**
     * This is an included layout's binding, so its views are reached through it rather than
     * through this class.
     */
    public final CardBinding appBarInclude;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutFive;

    public final RecyclerListBinding noDataInclude;
    public final TextView titleText;
    public final DownloadItemBinding contentInclude;
    public final CircleAvatarBinding footerInclude;


    /**
     * Argument order must match the call made by the concrete subclass. Several neighbours share a
     * type, such as the seven RelativeLayout parameters, so the compiler would not catch a swap
     * between them.
     */
    public ActivityDetailImageBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      CardBinding appBarInclude,
                                      MaterialCardView cardView,
                                      CircleImageView profileImage,
                                      ImageView imageOne,
                                      ImageView imageView,
                                      ImageView imageTwo,
                                      ImageView imageThree,
                                      RelativeLayout profileLayout,
                                      RelativeLayout layoutOne,
                                      RelativeLayout videoLayout,
                                      RelativeLayout layoutTwo,
                                      RelativeLayout layoutThree,
                                      RelativeLayout layoutFour,
                                      RelativeLayout layoutFive,
                                      RecyclerListBinding noDataInclude,
                                      TextView captionText,
                                      TextView titleValue,
                                      HtmlTextView bodyText,
                                      TextView subtitleText,
                                      DownloadItemBinding contentBinding,
                                      CircleAvatarBinding footerBinding) {

        // localFieldCount tells the base class how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBarInclude = appBarInclude;
        this.cardView = cardView;
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive  = layoutFive;


        this.noDataInclude = noDataInclude;
        // titleText is filled from the titleValue argument, not from captionText or subtitleText,
        // so the field and parameter names differ.
        this.titleText = titleValue;
        // The included bindings are stored under other names: contentBinding becomes
        // contentInclude and footerBinding becomes footerInclude.
        this.contentInclude = contentBinding;
        this.footerInclude = footerBinding;
    }

    public static ActivityDetailImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is read, but the layout is inflated without one
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal returns a ViewDataBinding, so the cast needs the binding created for
        // this layout to extend this class. With attachToRoot true, the inflated view is also
        // added to root.
        return (ActivityDetailImageBinding) inflateInternal(inflater, R.layout.activity_detail_image_bd, root,
                attachToRoot, null);
    }




}
