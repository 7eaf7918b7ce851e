package app.eraser;

import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.ImageEraser.ImageEraserActivity;

/** Redo of the eraser: the last undone stroke comes back and the image is redrawn. */
public final class RedoClickListener implements View.OnClickListener {
    private final ImageEraserActivity activity;

    public RedoClickListener(ImageEraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int last = activity.getRedoPaths().size() - 1;
        if (last < 0) return;
        activity.getStrokePaths().add(activity.getRedoPaths().remove(last));
        activity.getStrokeWidths().add(activity.getRedoWidths().remove(last));
        activity.redoButton.setEnabled(!activity.getRedoPaths().isEmpty());
        activity.undoButton.setEnabled(true);
        activity.redrawStrokes();
    }
}
