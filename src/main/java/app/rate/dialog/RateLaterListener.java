/*
 * Handles a click in the rating dialog by resetting RateCount to 0 in the EASYMONEY preferences
 * and dismissing the dialog, so the prompt stays hidden until the counter climbs back to its
 * showing threshold.
 */
package app.rate.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
public final class RateLaterListener implements View.OnClickListener {
    public final RateDialog dialog;

    public RateLaterListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialog rateDialog = this.dialog;
        int i = RateDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");
        Context requireActivity = rateDialog.requireActivity();
        Intrinsics.checkNotNull(requireActivity);
        SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("RateCount", 0);
        // commit writes synchronously, so the reset is stored before the dialog closes.
        edit.commit();
        rateDialog.dismiss();
    }
}
