/*
 * Groups a list of sounds under one catagory name, with an expanded-state flag.
 */
package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

import java.util.ArrayList;

public final class Sound_catagory_Get_Set {
    public boolean isExpanded;
    public String catagory;
    public ArrayList<Sounds_GetSet> sound_list = new ArrayList<>();

}
