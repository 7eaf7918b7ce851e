package app.eraser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.ImageEraser.ImageEraserActivity;

import java.io.ByteArrayOutputStream;

import app.ads2.ImageBytes;

/** Done of the eraser: the erased image goes back through ImageBytes as PNG and the screen closes. */
public final class SaveBitmapClickListener implements View.OnClickListener {
    private final ImageEraserActivity activity;

    public SaveBitmapClickListener(ImageEraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = activity.getDisplayBitmap();
        if (bitmap == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        ImageBytes.data = out.toByteArray();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
