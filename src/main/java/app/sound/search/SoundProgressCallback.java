package app.sound.search;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

/** Shows the download's percentage in the progress dialog. */
public class SoundProgressCallback implements OnProgressListener {

    public final LocalMusicListFragment fragment;

    public SoundProgressCallback(LocalMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Progress progress) {
        if (fragment.progressDialog != null && progress.totalBytes > 0) {
            int percent = (int) (progress.currentBytes * 100 / progress.totalBytes);
            fragment.progressDialog.setMessage("Downloading... " + percent + "%");
        }
    }
}
