package app.sound.search;

import app.sound.adapter.CategoryAdapter;

/** The category list's listener: carries the fragment that plays and downloads sounds. */
public class SoundDownloadHandler implements CategoryAdapter.CategoryClickListener {

    public final LocalMusicListFragment fragment;

    public SoundDownloadHandler(LocalMusicListFragment fragment) {
        this.fragment = fragment;
    }
}
