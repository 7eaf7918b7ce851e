/*
 * Routes a click on the bound view to AppListActivity.onBackPressed, so the view acts the same as
 * the system back action.
 */
package app.browse;

import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;

public final class AppListBackListener implements View.OnClickListener {
   public final AppListActivity activity;
   public AppListBackListener(AppListActivity activity) {
        this.activity = activity;
    }
        @Override
        public final void onClick(View view) {
    this.activity.onBackPressed();
        }
        }
