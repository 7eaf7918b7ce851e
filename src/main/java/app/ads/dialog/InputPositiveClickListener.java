/*
 * On a positive-button tap, passes the name field's text, trimmed of surrounding whitespace, to
 * the dialog's InputDialogListener.
 */
package app.ads.dialog;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputPositiveClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public InputPositiveClickListener(InputDialog InputDialog) {
        dialog = InputDialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog.InputDialogListener listener = dialog.listener;
        Intrinsics.checkNotNull(listener);

        // String.valueOf turns a null text into "null". Otherwise, for example, "  abc  " reaches
        // the listener as "abc".
        listener.onPositiveButtonClick(StringsKt.trim(String.valueOf(((TextInputEditText) dialog.findViewById(R.id.ed_name)).getText())).toString());
    }
}
