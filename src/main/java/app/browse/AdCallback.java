/*
 * Handles the close of a full-screen ad for PastUrlActivity. When adPending is set, it opens
 * GalleryActivity for the current service item; otherwise it relaunches the activity from its own
 * intent.
 */
package app.browse;

import android.content.Intent;

import app.ui.callback.AdCloseListener;
import com.lanrenia.hsmtjcbm.videodownloader.GalleryActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

public final class AdCallback implements AdCloseListener {
   public final PastUrlActivity activity;
      public AdCallback(PastUrlActivity activity) {
      this.activity = activity;
}

   @Override
   public void setAdmobCloseEvent() {
    // adPending is cleared in both branches, so one ad close leads to at most one follow-up
    // action.
    if (this.activity.adPending) {
      this.activity.adPending = false;
      Intent intent = new Intent(this.activity, GalleryActivity.class);
      intent.putExtra("SERVICEENUM", this.activity.serviceItem);
      this.activity.startActivity(intent);
    } else {
          this.activity.adPending = false;
          Intent intent = this.activity.getIntent();
          this.activity.finish();
          this.activity.startActivity(intent);
    }
      }
   }
