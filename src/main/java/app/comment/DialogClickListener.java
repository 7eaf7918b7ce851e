/*
 * Closes the dialog it was built with when the positive button is pressed; pressing the negative
 * button does nothing at all.
 */
package app.comment;

import app.ads.dialog.CommonDialog;

public final class DialogClickListener implements CommonDialog.CommonDialogListener {

    public final CommonDialog dialog;

    public DialogClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        this.dialog.dismiss();
    }
    
}
