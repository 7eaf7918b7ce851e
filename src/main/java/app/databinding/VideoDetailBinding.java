/*
 * Abstract data-binding base for a video detail layout that combines a card, images, text and four
 * included bindings, exposed as public final fields. Subclasses pass each view and nested binding
 * once through the constructor. A static inflate creates the concrete binding from the layout.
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

public abstract class VideoDetailBinding extends ViewDataBinding {
    /**
     * The CircleImageView, HtmlTextView and second TextView arguments are accepted but not stored.
     * The four include bindings are kept so callers can reach views inside the included layouts.
     */
    public VideoDetailBinding(Object obj, View view, int i, CardBinding cardBinding, MaterialCardView materialCardView, CircleImageView circleImageView, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerListBinding recyclerListBinding, TextView textView, HtmlTextView htmlTextView, TextView textView2, DownloadItemBinding downloadItemBinding, CircleAvatarBinding circleAvatarBinding) {
        super(obj, view, i);
        this.header = cardBinding;
        this.card = materialCardView;
        this.thumbnail = imageView;
        this.icon = imageView2;
        this.infoLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.tagsInclude = recyclerListBinding;
        this.description = textView;
        this.headerInclude = downloadItemBinding;
        this.footerInclude = circleAvatarBinding;
    }

    public final CircleAvatarBinding footerInclude;
    public final RelativeLayout contentLayout;
    public final RecyclerListBinding tagsInclude;
    public final CardBinding header;
    public final MaterialCardView card;
    public final TextView description;
    public final ImageView thumbnail;
    public final DownloadItemBinding headerInclude;
    public final ImageView icon;
    public final RelativeLayout infoLayout;

    public static VideoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast narrows the generic result; with z false, viewGroup only supplies layout
        // parameters and the tree stays detached.
        return (VideoDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_detail_video_bd, viewGroup, z, null);
    }
}
