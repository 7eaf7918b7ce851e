/*
 * Opens the current service's link from PastUrlActivity with a generic VIEW intent and leaves the
 * choice of handler to the system.
 */
package app.browse;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkListener implements View.OnClickListener {
   public final PastUrlActivity activity;
   public OpenLinkListener(PastUrlActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onClick(View view) {
    // The model and its link must both be non-null; if either is null, this throws before any
    // intent is built.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    SaveDataModel model = this.activity.getServiceModel();
    Intrinsics.checkNotNull(model);
    String link = model.getServiceLink();
    Intrinsics.checkNotNull(link);
    Uri uri = Uri.parse(link);
    try {
        // If no installed app can handle the parsed URI, ActivityNotFoundException is swallowed
        // and the click has no visible effect.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    } catch (ActivityNotFoundException e) {
        // No activity handles this link as it is; nothing to open.
    }
      }
   }
