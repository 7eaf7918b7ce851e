// Stand-in for PhotoEditor (ja.burhanrashid52:photoeditor), which the registry does not serve: adds
// and edits text labels on top of the editor's parent view.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {
    private final Context context;
    private final ViewGroup parentView;
    private final List<View> addedViews = new ArrayList<>();

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
    }

    public static class Builder {
        private final Context context;
        private final ViewGroup parentView;

        public Builder(Context context, ViewGroup parentView) {
            this.context = context;
            this.parentView = parentView;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    /** Adds a centred text label (a frame holding a TextView) in the given font and colour. */
    public void addText(Typeface textTypeface, String text, int colorCodeTextView) {
        FrameLayout frame = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(colorCodeTextView);
        label.setTextSize(30);
        label.setGravity(Gravity.CENTER);
        if (textTypeface != null) {
            label.setTypeface(textTypeface);
        }
        frame.addView(label);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        parentView.addView(frame, lp);
        addedViews.add(frame);
    }

    /** Changes an added label's text, font and colour; a view that was not added is left alone. */
    public void editText(View view, Typeface textTypeface, String inputText, int colorCode) {
        TextView label = view instanceof TextView ? (TextView) view
                : view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof TextView ? (TextView) ((ViewGroup) view).getChildAt(0) : null;
        if (label == null || !addedViews.contains(view) || TextUtils.isEmpty(inputText)) {
            return;
        }
        label.setText(inputText);
        if (textTypeface != null) {
            label.setTypeface(textTypeface);
        }
        label.setTextColor(colorCode);
        parentView.updateViewLayout(view, view.getLayoutParams());
        int index = addedViews.indexOf(view);
        if (index > -1) {
            addedViews.set(index, view);
        }
    }

    public List<View> getAddedViews() {
        return addedViews;
    }

    public void clearAllViews() {
        for (View v : addedViews) {
            parentView.removeView(v);
        }
        addedViews.clear();
    }
}
