/*
 * Offer-dialog listener that reacts only to cancel, which closes the dialog.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer;

public final class ErmHomeScreen$ShowDialogOffer$1 implements Erm_dialog_ofer.OnButtonClick {
    public final Erm_dialog_ofer $dilogOffer;

    public ErmHomeScreen$ShowDialogOffer$1(Erm_dialog_ofer erm_dialog_ofer) {
        this.$dilogOffer = erm_dialog_ofer;
    }

    @Override // com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer.OnButtonClick
    public void onCancelButtonClick() {
        this.$dilogOffer.dismiss();
    }

    /**
     * An image tap is ignored, and the dialog stays on screen.
     */
    @Override // com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer.OnButtonClick
    public void onImageClick() {
    }
}
