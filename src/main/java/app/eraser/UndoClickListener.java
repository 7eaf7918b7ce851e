package app.eraser;

import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.ImageEraser.ImageEraserActivity;

/** Undo of the eraser: the last stroke moves to the redo list and the image is redrawn. */
public final class UndoClickListener implements View.OnClickListener {
    private final ImageEraserActivity activity;

    public UndoClickListener(ImageEraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int last = activity.getStrokePaths().size() - 1;
        if (last < 0) return;
        activity.getRedoPaths().add(activity.getStrokePaths().remove(last));
        activity.getRedoWidths().add(activity.getStrokeWidths().remove(last));
        activity.undoButton.setEnabled(!activity.getStrokePaths().isEmpty());
        activity.redoButton.setEnabled(true);
        activity.redrawStrokes();
    }
}
