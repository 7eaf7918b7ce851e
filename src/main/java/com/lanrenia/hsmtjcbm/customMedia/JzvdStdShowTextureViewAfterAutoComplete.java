/*
 * A JzvdStd player that hides posterImageView after the superclass handles playback completion, so
 * the poster does not cover the video surface.
 */
package com.lanrenia.hsmtjcbm.customMedia;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStdShowTextureViewAfterAutoComplete extends JzvdStd {
    public JzvdStdShowTextureViewAfterAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        posterImageView.setVisibility(GONE);
    }
}
