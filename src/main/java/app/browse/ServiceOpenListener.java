/*
 * Opens PastUrlActivity for the chosen service from AppListActivity and passes the MediaItem2
 * under the SERVICEENUM extra, the same key AdCallback uses when it forwards to GalleryActivity.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import app.browse.source.MediaItem2;
import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

public final class ServiceOpenListener implements View.OnClickListener {
   public final AppListActivity activity;
   public final MediaItem2 service;
   public ServiceOpenListener(AppListActivity activity, MediaItem2 service) {
        this.activity = activity;
        this.service = service;
    }
        @Override
        public final void onClick(View view) {
    Intent intent = new Intent(this.activity, PastUrlActivity.class);
    // putExtra accepts this object only if MediaItem2 is Parcelable or Serializable.
    intent.putExtra("SERVICEENUM", this.service);
    this.activity.startActivity(intent);
        }
        }
