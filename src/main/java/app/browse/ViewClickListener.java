/*
 * Forwards each click on the bound view, along with the view itself, to
 * FullViewActivity.onViewClicked, which does the actual handling.
 */
package app.browse;

import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;

public final class ViewClickListener implements View.OnClickListener {
   public final FullViewActivity activity;
   public ViewClickListener(FullViewActivity activity) {
        this.activity = activity;
    }
        @Override
        public final void onClick(View view) {
    this.activity.onViewClicked(view);
        }
        }
