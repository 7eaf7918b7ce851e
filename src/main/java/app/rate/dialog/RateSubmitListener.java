/*
 * Handles a submit click based on the star rating. A rating above 1 is accepted: above 3 it calls
 * the dialog's openPlayStore, and otherwise it shows the rating_successful message. After that,
 * RateCountDone is saved as true, which stops showRateDialogIfNeeded from offering the dialog
 * again, and the dialog is dismissed. A rating of 1 or less only shows the select_rating prompt
 * and leaves the dialog open.
 */
package app.rate.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;
public final class RateSubmitListener implements View.OnClickListener {
    public final RatingBar $rbStars;
    public final RateDialog dialog;

    public RateSubmitListener(RatingBar ratingBar, RateDialog rateDialog) {
        this.$rbStars = ratingBar;
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        RatingBar ratingBar = this.$rbStars;
        RateDialog rateDialog = this.dialog;
        int i = RateDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ratingBar, "$rbStars");
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");
        // For example, 1.0 stars is rejected, 2.5 gives the toast and 3.5 calls openPlayStore.
        if (ratingBar.getRating() > 1.0f) {
            if (ratingBar.getRating() > 3.0f) {
                rateDialog.openPlayStore();
            } else {
                Toast.makeText(rateDialog.getActivity(), rateDialog.requireActivity().getResources().getString(R.string.rating_successful), Toast.LENGTH_SHORT).show();
            }
            Context requireActivity = rateDialog.requireActivity();
            Intrinsics.checkNotNull(requireActivity);
            SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("RateCountDone", true);
            edit.commit();
            rateDialog.dismiss();
            return;
        }
        Toast.makeText(rateDialog.getActivity(), rateDialog.requireActivity().getResources().getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
    }
}
