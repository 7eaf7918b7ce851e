/*
 * Shows a button-less dialog with one HTML-formatted message. The text is stored at construction
 * and rendered in onCreate, and nothing is reported back to a caller.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog extends Dialog {
    public String message;

    /**
     * A null message is accepted and leaves the layout's text unchanged. Only a null context is
     * rejected.
     */
    public MessageDialog(Context context, String str) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "c");
        message = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.dialog_showingad);
        if (message != null) {
            // API 24 and later use the fromHtml overload that takes a mode flag. Older levels use
            // the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else{
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message));
            }
        }
    }
}
