package app.sound.search;

import com.downloader.OnStartOrResumeListener;

/** The sound download started or resumed. */
public class SoundStartCallback implements OnStartOrResumeListener {

    public final LocalMusicListFragment fragment;

    public SoundStartCallback(LocalMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartOrResume() {
        if (fragment.progressDialog != null) fragment.progressDialog.setMessage("Downloading...");
    }
}
