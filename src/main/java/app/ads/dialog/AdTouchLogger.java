/*
 * Logs which part of a native ad a touch lands on, under the "FBN" tag, and never consumes the
 * touch. NativeAdDialog attaches the shared instance once an ad has loaded.
 */
package app.ads.dialog;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tktk.tokvdo.R;

public final class AdTouchLogger implements View.OnTouchListener {
    public static final AdTouchLogger instance = new AdTouchLogger();

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // DEFAULT_FLAG is 0, the value of MotionEvent.ACTION_DOWN, so each gesture logs once at
        // touch-down and not on every move or release.
        if (motionEvent.getAction() == NativeAdDialog.DEFAULT_FLAG) {
            switch (view.getId()) {
                case R.id.native_ad_call_to_action:
                    Log.e("FBN", "Call to action button clicked");
                    break;
                case R.id.native_ad_media:
                    Log.e("FBN", "Main image clicked");
                    break;
                default:
                    Log.e("FBN", "Other ad component clicked");
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
