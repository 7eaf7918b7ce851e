/*
 * The same back routing as the app list uses, for PastUrlActivity: any click on the bound view
 * calls onBackPressed on the held activity.
 */
package app.browse;

import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

public final class BackPressListener implements View.OnClickListener {
   public final PastUrlActivity activity;
   public BackPressListener(PastUrlActivity activity) {
          this.activity = activity;
        }
      @Override
      public final void onClick(View view) {
        this.activity.onBackPressed();
              }
             }
