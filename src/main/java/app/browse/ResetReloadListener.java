/*
 * On click, clears adPending and reloads PastUrlActivity's data. A later AdCallback close then
 * takes the relaunch branch instead of opening the gallery, unless adPending is set again first.
 */
package app.browse;

import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetReloadListener implements View.OnClickListener {
   public final PastUrlActivity activity;
   public ResetReloadListener(PastUrlActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    this.activity.adPending = false;
    this.activity.reloadData();
      }
   }
