package media.camera.preview.task;

import android.app.Activity;

import media.camera.preview.presenter.RecordListener;

import java.io.File;

/**
 * Prepares the recording screen off the main thread: makes its work folder and removes the
 * segments a previous visit left there.
 */
public final class CameraInitTask implements Runnable {

    public final Activity activity;

    public CameraInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File dir = RecordListener.segmentDir(activity.getApplicationContext());
        File[] leftovers = dir.listFiles();
        if (leftovers == null) return;
        for (File file : leftovers) {
            if (file.isFile()) file.delete();
        }
    }
}
