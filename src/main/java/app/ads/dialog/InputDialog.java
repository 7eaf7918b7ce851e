/*
 * Shows a dialog with an HTML message and a name field that can be prefilled, and reports the
 * user's choice to an InputDialogListener. The negative button hands over the field itself, while
 * the positive button hands over its trimmed text. Both forwarding listeners read the listener
 * field at tap time, so it must be set before either button is tapped.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputDialog extends Dialog {
    /**
     * Must be assigned before a button tap, since both click listeners throw when it is null.
     */
    public InputDialogListener listener;

    public String message;

    public String defaultName;

    public interface InputDialogListener {
        void onNegativeButtonClick(EditText editText);

        void onPositiveButtonClick(String name);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.dialog_festival);

        // HTML markup in the message is rendered. A null message leaves the layout's text
        // unchanged.
        if (message != null) {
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
        // A null or empty default leaves the name field as the layout defines it.
        if (!(defaultName == null || defaultName.length() == 0)) {
            ((TextInputEditText) findViewById(R.id.ed_name)).setText(defaultName);
        }
        ((TextView) findViewById(R.id.negative_button)).setOnClickListener(new InputNegativeClickListener(this));
        ((TextView) findViewById(R.id.positive_button)).setOnClickListener(new InputPositiveClickListener(this));

    }

    /**
     * message is the HTML message, defaultName the default name.
     */
    public InputDialog(Context context, String message, String defaultName) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "c");
        this.message = message;
        this.defaultName = defaultName;
    }
}
