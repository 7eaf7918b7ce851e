/*
 * Shows an offer dialog from the erm_dialog_offer layout: onCreate loads the drawable id given at
 * construction into mainImage. Taps on the close icon are forwarded to the listener's
 * onCancelButtonClick, and taps on the image to its onImageClick. It also asks the host activity
 * for a sensor-independent orientation. The image id is read only in onCreate, so setDrawble must
 * come before the dialog is first shown to change the picture.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import com.tktk.tokvdo.R;

import ads.nativeview.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class Erm_dialog_ofer extends Dialog {
    private int drawble;
    private Activity c;
    private OnButtonClick onButtonClick;

    /**
     * Only the activity is null-checked; drawble is an int and is not checked.
     */
    public Erm_dialog_ofer(Activity c, int drawble) {
        super(c);
        Intrinsics.checkNotNullParameter(c, "c");
        this.c = c;
        this.drawble = drawble;
    }
    public final void setListener(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }


    public final Activity getC() {
        return c;
    }

    public final void setC(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        c = activity;
    }

    public final int getDrawble() {
        return drawble;
    }

    public final void setDrawble(int drawble) {
        this.drawble = drawble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erm_dialog_offer);
        Activity activity = c;
        if (activity != null) {
            // NOSENSOR makes the activity ignore the rotation sensor, and nothing in this class
            // restores the previous setting after the dialog closes.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        ImageView imageView = findViewById(R.id.mainImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "mainImage");
        // Passes drawble as a resource id to setImageRes from ads.nativeview.ViewExtKt.
        ViewExtKt.setImageRes(imageView, drawble);
        Erm_dialog_ofer erm_dialog_ofer = this;
        ((ImageView) findViewById(R.id.close)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_ofer, "this$0");
            // The close icon does not dismiss the dialog; the listener decides, so setListener
            // must be called before the dialog is shown.
            onButtonClick.onCancelButtonClick();
        });
        ((ImageView) findViewById(R.id.mainImage)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_ofer, "this$0");
            // The whole image is the tap target for onImageClick.
            onButtonClick.onImageClick();
        });
    }

    public interface OnButtonClick {
        void onCancelButtonClick();

        void onImageClick();
    }
}
