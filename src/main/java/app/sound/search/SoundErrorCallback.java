package app.sound.search;

import com.downloader.OnCancelListener;

/** The download was cancelled: the progress dialog goes away. */
public class SoundErrorCallback implements OnCancelListener {

    public final LocalMusicListFragment fragment;

    public SoundErrorCallback(LocalMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.dismissProgress();
    }
}
