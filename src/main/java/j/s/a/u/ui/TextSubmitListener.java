/*
 * Handles submitting text on the own-sticker editor. It stores the raw input as the activity's
 * currentText, then checks whether the trimmed input is empty. If it is, it shows an "Add Text"
 * toast. Otherwise it adds new text through the activity's PhotoEditor when no view was given, or
 * replaces the text of the given view. In every case it then clears the input, hides the text
 * input layout and hides the keyboard.
 */
package j.s.a.u.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.CreateOwnStickerActivity;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public final class TextSubmitListener implements View.OnClickListener {
    public final CreateOwnStickerActivity activity;
    /**
     * The view is null when new text is being added. Otherwise it is the existing text view to
     * edit.
     */
    public final View view;

    @Override
    public final void onClick(View clicked) {
        CreateOwnStickerActivity activity = this.activity;
        View editedView = this.view;
        int defaultCode = CreateOwnStickerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText firstInput = activity.getTextInput();
        Intrinsics.checkNotNull(firstInput);
        // currentText takes the raw, untrimmed input even when the input turns out to be blank.
        activity.currentText = firstInput.getText().toString();


        EditText input = activity.getTextInput();
        Intrinsics.checkNotNull(input);
        String text = input.getText().toString();
        int end = text.length();
        boolean startFound = false;
        // The end index starts at length minus one, so an empty input skips the loop and trims to
        // an empty string.
        --end;
        int start = 0;

        // trim characters up to a space from both ends
        while(start <= end) {
            int index;
            if (!startFound) {
                index = start;
            } else {
                index = end;
            }

            char current = text.charAt(index);
            int isBlank;
            // Characters with code 32 or lower count as blank. "  hi " trims to "hi", with start 2
            // and end 3.
            if (Intrinsics.compare((int) current, 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }

            if (!startFound) {
                if (isBlank == 0) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else {
                if (isBlank == 0) {
                    break;
                }

                --end;
            }
        }

        // Blank input such as "   " shows the toast, yet still falls through to the clearing steps
        // below.
        if (Intrinsics.areEqual(text.subSequence(start, end + 1).toString(), "")) {
            Toast.makeText(activity.getApplicationContext(), (CharSequence)"Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The untrimmed input and the input's typeface are saved on the activity before the
            // editor call, so later code sees what was just submitted.
            if (editedView == null) {
                input = activity.getTextInput();
                Intrinsics.checkNotNull(input);
                activity.currentText = input.getText().toString();
                input = activity.getTextInput();
                Intrinsics.checkNotNull(input);
                activity.currentTypeface = input.getTypeface();
                PhotoEditor photoEditor = activity.mPhotoEditor;
                if (photoEditor == null) {
                    // This throws when mPhotoEditor was never set, so addText is not reached with
                    // a null editor.
                    Intrinsics.throwUninitializedPropertyAccessException("mPhotoEditor");
                }

                Typeface typeface = activity.currentTypeface;
                String currentText = activity.currentText;
                int color = activity.currentTextColor;
                // The text color comes from the activity's currentTextColor, which is not changed
                // here.
                photoEditor.addText(typeface, currentText, color);
            } else {
                input = activity.getTextInput();
                Intrinsics.checkNotNull(input);
                activity.currentTypeface = input.getTypeface();
                input = activity.getTextInput();
                Intrinsics.checkNotNull(input);
                String newText = input.getText().toString();
                activity.currentText = newText;
                PhotoEditor photoEditor = activity.mPhotoEditor;
                if (photoEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPhotoEditor");
                }

                Typeface typeface = activity.currentTypeface;
                int color = activity.currentTextColor;

                // The existing view is updated in place with the new typeface, text and color.
                photoEditor.editText(editedView, typeface, newText, color);
            }
        }

        // This reset runs on both the empty and the non-empty path, closing the input after every
        // submit.
        input = activity.getTextInput();
        Intrinsics.checkNotNull(input);
        input.setText((CharSequence)"");

        FrameLayout layout = activity.getTextInputLayout();
        Intrinsics.checkNotNull(layout);
        layout.setVisibility(View.GONE);
        activity.hideKeyBoard(activity.getTextInput());
    }

    public TextSubmitListener(CreateOwnStickerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
