/*
 * Lets the keyboard submit a form by clicking the stored button. That happens on an editor action
 * that is either an Enter key event or IME_ACTION_DONE.
 */
package j.s.a.u.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

public final class EnterKeyClickListener implements TextView.OnEditorActionListener {
    public final Button button;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Button button = this.button;
        int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
        // && binds tighter than ||, so the test is: the event exists and is Enter, or the action
        // is Done. A Done action with a null event still clicks.
        if (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE) {
            button.performClick();
        }

        // Returning false leaves the action unconsumed, so the editor's default handling, such as
        // closing the keyboard, still happens.
        return false;
    }

    public EnterKeyClickListener(Button button) {
        this.button = button;
    }
}
