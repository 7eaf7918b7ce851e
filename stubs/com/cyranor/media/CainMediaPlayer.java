// Stand-in for the CainMediaPlayer library (native FFmpeg-based player with filter support),
// because it is not served by any Maven repository. It plays through android.media.MediaPlayer
// and records which filter each filter type has, for the code that reads it back.
package com.cyranor.media;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

public class CainMediaPlayer extends MediaPlayer {

    private final Map<Integer, String> filters = new HashMap<>();

    /** Sets the filter of the given type (for example 5 for effects); null removes it. */
    public void _changeFilter(int type, String name) {
        synchronized (filters) {
            if (name == null) {
                filters.remove(type);
            } else {
                filters.put(type, name);
            }
        }
    }

    /** The filter now set for the given type, or null. */
    public String getFilter(int type) {
        synchronized (filters) {
            return filters.get(type);
        }
    }
}
