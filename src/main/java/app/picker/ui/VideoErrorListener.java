/*
 * MediaPlayer error callback that stops playback on the preview video view whatever error codes
 * are reported, then leaves the rest of the handling to the video view.
 */
package app.picker.ui;

import android.media.MediaPlayer;

public final class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {

    public final VideoPreviewFragment videoFragment;

    public VideoErrorListener(VideoPreviewFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final boolean onError(android.media.MediaPlayer player, int what, int extra) { // 视频播放失败 返回true什么也不显示; 返回false显示一个提示框; 默认值false
        videoFragment.videoView.stopPlayback();
        return false;
    }
}
