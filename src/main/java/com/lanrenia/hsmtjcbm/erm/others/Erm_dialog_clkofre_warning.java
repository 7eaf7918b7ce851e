/*
 * Shows a warning dialog built from the erm_dialog_clkofer_warning layout. Its close icon calls
 * the caller's OnButtonClick, and its read-more text opens the stored url in whichever app handles
 * a VIEW intent. The constructor needs a non-null context and url. The listener is set on its own
 * through setListener, and only the close icon uses it.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

public final class Erm_dialog_clkofre_warning extends Dialog {
    private OnButtonClick onButtonClick;
    public final void setListener(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }

    private Context c;
    private String url;

    /**
     * Both Intrinsics checks throw when the constructor gets a null argument, so the dialog starts
     * with a non-null context and url.
     */
    public Erm_dialog_clkofre_warning(Context c, String url) {
        super(c);
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(url, "url");
        this.c = c;
        this.url = url;
    }

    public final Context getC() {
        return c;
    }

    public final void setC(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        c = context;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Rejects null like the constructor; a url set before a tap is the one the read-more text
     * opens, because the click handler reads getUrl at tap time.
     */
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erm_dialog_clkofer_warning);
        // Both lambdas reach the fields through this alias when clicked, not when onCreate runs.
        Erm_dialog_clkofre_warning erm_dialog_clkofre_warning = this;
        ((ImageView) findViewById(R.id.close)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_clkofre_warning, "this$0");
            // The dialog does not dismiss itself here; closing is left to the listener, which
            // setListener must have supplied before the tap.
            onButtonClick.onCancelButtonClick();
        });
        ((TextView) findViewById(R.id.readMoreBtn)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(erm_dialog_clkofre_warning, "this$0");
            Intent intent;
            intent = new Intent("android.intent.action.VIEW");
            // Uri.parse turns the stored string into the intent's data, so an http url would
            // normally resolve to a browser.
            intent.setData(Uri.parse(erm_dialog_clkofre_warning.getUrl()));
            erm_dialog_clkofre_warning.getC().startActivity(intent);
        });
    }

    public interface OnButtonClick {
        void onCancelButtonClick();

        void onImageClick();
    }
}
