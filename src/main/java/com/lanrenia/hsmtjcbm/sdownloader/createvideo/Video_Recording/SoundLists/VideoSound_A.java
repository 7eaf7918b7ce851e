package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

import android.os.Bundle;

import app.sound.search.LocalMusicListFragment;

/**
 * Sound picker of the video recorder. The chosen sound is downloaded by LocalMusicListFragment,
 * which returns it as this activity's result.
 */
public class VideoSound_A extends Hilt_VideoSound_A {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LocalMusicListFragment(), "sound_list")
                    .commit();
        }
    }
}
