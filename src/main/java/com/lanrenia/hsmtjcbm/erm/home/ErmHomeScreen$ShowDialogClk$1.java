/*
 * Handles taps on an offer dialog that was opened for a numbered type, keeping the dialog, the
 * type and the home screen. Cancel only closes the dialog. An image tap for type 1, 2 or 3 closes
 * the dialog, then compares the home screen's randomNum() with its getRandomNum(), and opens one
 * of two screens depending on whether they match. Any other type does nothing and leaves the
 * dialog open.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity;

import com.orhanobut.logger.Logger;


public final class ErmHomeScreen$ShowDialogClk$1 implements Erm_dialog_ofer.OnButtonClick {
    public final Erm_dialog_ofer $dilogOffer;
    /**
     * Chooses the branch in onImageClick; only the values 1, 2 and 3 lead to a launch.
     */
    public final int $type;
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$ShowDialogClk$1(Erm_dialog_ofer erm_dialog_ofer, int type, ErmHomeScreen ermHomeScreen) {
        this.$dilogOffer = erm_dialog_ofer;
        this.$type = type;
        this.this$0 = ermHomeScreen;
    }

    @Override // com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer.OnButtonClick
    public void onCancelButtonClick() {
        this.$dilogOffer.dismiss();
    }

    @Override // com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer.OnButtonClick
    public void onImageClick() {
        int type = this.$type;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    this.$dilogOffer.dismiss();
                    // Type 3: a match opens VideoOnlyActivity and a mismatch opens StartActivity;
                    // both intents carry isClk set to true.
                    int randomNum = this.this$0.getRandomNum();
                    // Only the getRandomNum() value is logged, not the randomNum() value it is
                    // compared against.
                    Logger.d("rand--" + Integer.valueOf(randomNum));
                    if (this.this$0.randomNum() == randomNum) {
                        Intent intent = new Intent(this.this$0.getActivity(), VideoOnlyActivity.class);
                        intent.putExtra("isClk", true);
                        this.this$0.startActivity(intent);
                    } else {
                        Intent intent = new Intent(this.this$0.getActivity(), StartActivity.class);
                        intent.putExtra("isClk", true);
                        this.this$0.startActivity(intent);
                    }
                }
            } else {
                this.$dilogOffer.dismiss();
                // Type 2: a match opens ErnDmndViewActivity, otherwise FullVideoActivity, again
                // with isClk set to true.
                int randomNum = this.this$0.getRandomNum();
                Logger.d("rand--" + Integer.valueOf(randomNum));
                if (this.this$0.randomNum() == randomNum) {
                    Intent intent = new Intent(this.this$0.getActivity(), ErnDmndViewActivity.class);
                    intent.putExtra("isClk", true);
                    this.this$0.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.this$0.getActivity(), FullVideoActivity.class);
                    intent.putExtra("isClk", true);
                    this.this$0.startActivity(intent);
                }
            }
        } else {
            this.$dilogOffer.dismiss();
            // Type 1: the dialog is dismissed before the comparison, so it closes whichever screen
            // is chosen; a match opens CreateOrUploadMediaActivity, a mismatch AllPreviewActivity.
            int randomNum = this.this$0.getRandomNum();
            Logger.d("rand--" + Integer.valueOf(randomNum));
            if (this.this$0.randomNum() == randomNum) {
                Intent intent = new Intent(this.this$0.getActivity(), CreateOrUploadMediaActivity.class);
                intent.putExtra("isClk", true);
                this.this$0.startActivity(intent);
                // The early return has the same effect as the else blocks used by the other two
                // types.
                return;
            }
            Intent intent = new Intent(this.this$0.getActivity(), AllPreviewActivity.class);
            intent.putExtra("isClk", true);
            this.this$0.startActivity(intent);
        }
    }
}
