package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

/**
 * Entry point through which the component injects fields into a VideoSound_A.
 */
public interface VideoSound_A_GeneratedInjector {
    void injectVideoSound_A(VideoSound_A videoSound_A);
}
