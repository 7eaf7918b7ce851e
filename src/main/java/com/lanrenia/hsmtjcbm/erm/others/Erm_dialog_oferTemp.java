/*
 * Shows the same offer dialog as Erm_dialog_ofer, using the erm_dialog_offer layout, but takes any
 * Context and leaves screen orientation alone. onCreate loads the drawable id passed to the
 * constructor into mainImage. Close-icon taps go to the listener's onCancelButtonClick and image
 * taps to onImageClick. The listener must be set through setListener before either view is tapped.
 * The image id is read only in onCreate.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.tktk.tokvdo.R;

import ads.nativeview.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class Erm_dialog_oferTemp extends Dialog {
    private int drawble;
    private Context c;
    private OnButtonClick onButtonClick;

    /**
     * Because a plain Context is accepted, no activity orientation can be requested here, unlike
     * the Activity-based variant.
     */
    public Erm_dialog_oferTemp(Context c, int drawble) {
        super(c);
        Intrinsics.checkNotNullParameter(c, "c");
        this.c = c;
        this.drawble = drawble;
    }
    public final void setListener(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }


    public final Context getC() {
        return c;
    }

    public final void setC(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        c = context;
    }

    public final int getDrawble() {
        return drawble;
    }

    /**
     * Has an effect only if called before the dialog is first shown, since onCreate reads drawble
     * once.
     */
    public final void setDrawble(int drawble) {
        this.drawble = drawble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erm_dialog_offer);
        ImageView imageView = findViewById(R.id.mainImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "mainImage");
        // Passes drawble as a resource id to setImageRes from ads.nativeview.ViewExtKt.
        ViewExtKt.setImageRes(imageView, drawble);
        Erm_dialog_oferTemp erm_dialog_oferTemp = this;
        ((ImageView) findViewById(R.id.close)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_oferTemp, "this$0");
            // The dialog does not dismiss itself; the listener handles closing.
            onButtonClick.onCancelButtonClick();
        });
        ((ImageView) findViewById(R.id.mainImage)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_oferTemp, "this$0");
            // Tapping anywhere on the image fires onImageClick.
            onButtonClick.onImageClick();

        });
    }

    public interface OnButtonClick {
        void onCancelButtonClick();

        void onImageClick();
    }
}
