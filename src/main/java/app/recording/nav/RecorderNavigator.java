/*
 * Opens the preview screen from the recorder activity. When the flag is 1, it stores the output
 * path in the shared Variables field, starts Preview_Video_A and sets slide transitions. Any other
 * flag value does nothing.
 */
package app.recording.nav;

import android.app.Activity;
import android.content.Intent;

import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Preview_Video_A;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A;
import com.tktk.tokvdo.R;

import com.orhanobut.logger.Logger;

public final class RecorderNavigator {
    public final Video_Recoder_A recorder;

    public RecorderNavigator(Video_Recoder_A recorder) {
        this.recorder = recorder;
    }

    public final void openPreview(String outputfile2, int fromPreview) {
        Activity activity = recorder;
        if (fromPreview == 1) {
            // The path is written to the static field before the activity is started, so it is
            // already set when the preview is launched.
            Variables.outputfile2 = outputfile2;

            Logger.d("jojoj");

            activity.startActivity(new Intent( activity, Preview_Video_A.class));
                // Android only applies the pending transition if this is called right after
                // startActivity, so the order of these two calls matters.
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
