package app.sound.search;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

/** The download's outcome: the sound goes back to the activity, or a failure is shown. */
public class SoundResultCallback implements OnDownloadListener {

    public final LocalMusicListFragment fragment;
    public final String musicName;
    public final String category;

    public SoundResultCallback(LocalMusicListFragment fragment, String musicName, String category) {
        this.fragment = fragment;
        this.musicName = musicName;
        this.category = category;
    }

    @Override
    public void onDownloadComplete() {
        fragment.onSoundDownloaded(musicName, category);
    }

    @Override
    public void onError(Error error) {
        fragment.onSoundFailed();
    }
}
