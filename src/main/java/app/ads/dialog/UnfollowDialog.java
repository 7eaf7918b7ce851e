/*
 * Shows a two-button dialog with an HTML message and a round profile image, and forwards the taps
 * to an UnfollowDialogListener. Without an image URL, the image is a local drawable named img_0 to
 * img_4, picked at random. With a URL, Glide loads it using a placeholder and an error image. The
 * listener field is read at tap time and must be set before a button is tapped.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ads.nativeview.AppRequestManager;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class UnfollowDialog extends Dialog {
    public Context context;
    public String imageUrl;
    public UnfollowDialogListener listener;
    public String message;

    public interface UnfollowDialogListener {
        void onNegativeButtonClick();

        void onPositiveButtonClick();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.dialog_unfollow);

        // A null message leaves the layout's text. Otherwise the message is rendered as HTML using
        // the API-dependent fromHtml overload.
        if (message != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else{
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message));
            }
        }
        // nextInt(5) yields 0 to 4, so the name runs from "img_0" to "img_4". For example, 3 gives
        // "img_3".
        String imageName = "img_" + new Random().nextInt(5);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The drawable is resolved by name at run time. getIdentifier returns 0 when no drawable
        // has that name.
        int identifier = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        // A null or empty URL shows the random local drawable. Otherwise Glide loads the URL,
        // showing the placeholder while loading and img_5 if the load fails.
        if (imageUrl == null || imageUrl.length() == 0) {
            ((CircleImageView) findViewById(R.id.profile_image)).setImageResource(identifier);
        } else if (context != null) {
            ((AppRequestManager) Glide.with(context)).
                    loadUrl(imageUrl).placeholder(R.drawable.placeholder).
                    error(R.drawable.img_5).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                    into((CircleImageView) findViewById(R.id.profile_image));
        }

        ((TextView) findViewById(R.id.negative_button)).setOnClickListener(new UnfollowNegativeClickListener(this));
        ((TextView) findViewById(R.id.positive_button)).setOnClickListener(new UnfollowPositiveClickListener(this));
    }


    /**
     * message is the HTML message, imageUrl the image URL. The context is kept for resource
     * lookup and image loading.
     */
    public UnfollowDialog(Context context, String message, String imageUrl) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "c");
        this.context = context;
        this.message = message;
        this.imageUrl = imageUrl;
    }
}
