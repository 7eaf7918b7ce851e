/*
 * Decides whether to show the rating dialog and keeps at most one on screen. It reads RateCount
 * and RateCountDone from the EASYMONEY preferences. It adds the dialog only if no fragment tagged
 * fragment_rate is already attached. The dialog is made non-cancelable, so back presses and
 * outside taps do not close it.
 */
package app.rate.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;
public final class RateDialogKt {
    public static final void showRateDialogIfNeeded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be an AppCompatActivity, and any other context makes this cast throw.
        FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        Logger.d("count->" + sharedPreferences.getInt("RateCount", 0));
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences2.edit();
        // Shown only when not rated yet and the counter has reached 11
        boolean shouldShow = false;
        if (!sharedPreferences2.getBoolean("RateCountDone", false) && sharedPreferences2.getInt("RateCount", 0) >= 11) {
            shouldShow = true;
        }
        if (shouldShow && supportFragmentManager.findFragmentByTag("fragment_rate") == null) {
            DialogFragment rateDialog = new RateDialog();
            rateDialog.setCancelable(false);
            rateDialog.show(supportFragmentManager, "fragment_rate");
        }
    }
}
