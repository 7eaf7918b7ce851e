package app.sound.search;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

/** The download's outcome: the sound (its id and name) goes back to the activity, or a failure is shown. */
public class SoundResultCallback implements OnDownloadListener {

    public final LocalMusicListFragment fragment;
    public final String soundId;
    public final String soundName;

    public SoundResultCallback(LocalMusicListFragment fragment, String soundId, String soundName) {
        this.fragment = fragment;
        this.soundId = soundId;
        this.soundName = soundName;
    }

    @Override
    public void onDownloadComplete() {
        fragment.onSoundDownloaded(soundId, soundName);
    }

    @Override
    public void onError(Error error) {
        fragment.onSoundFailed();
    }
}
