package app.sound.search;

import android.view.View;

import com.tktk.tokvdo.R;

import app.sound.adapter.SoundClickHandler;

import syvodex.core.SoundActionListener;
import syvodex.core.SoundItem;

/**
 * Listener of the flat sound list: "add" downloads and selects the sound, the favourite button adds
 * it to the favourites or takes it out, any other row tap plays its preview.
 */
public class SoundActionCallback implements SoundActionListener {

    public final LocalMusicListFragment fragment;

    public SoundActionCallback(LocalMusicListFragment fragment) {
        this.fragment = fragment;
    }

    public void onSoundAction(View view, int position, SoundItem item) {
        if (view.getId() == R.id.fav_btn) {
            fragment.toggleFavourite(item);
            return;
        }
        // Same routing as the category rows, through the fragment's category adapter.
        new SoundClickHandler(fragment.adapter).handleClick(view, position, item);
    }
}
