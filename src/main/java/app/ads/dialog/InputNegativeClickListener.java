/*
 * On a negative-button tap, hands the dialog's name field itself, not its text, to the
 * InputDialogListener. The receiver can then read or change the field.
 */
package app.ads.dialog;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputNegativeClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public InputNegativeClickListener(InputDialog InputDialog) {
        dialog = InputDialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog.InputDialogListener listener = dialog.listener;
        Intrinsics.checkNotNull(listener);
        // Looked up on the dialog at tap time. The check throws if the layout has no ed_name view.
        TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.ed_name);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "ed_name");
        listener.onNegativeButtonClick(textInputEditText);
    }
}
