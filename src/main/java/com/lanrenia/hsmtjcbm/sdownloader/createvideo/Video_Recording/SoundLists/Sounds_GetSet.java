/*
 * Holds one sound entry as public string fields such as id, sound_name, acc_path and fav, all null
 * until set.
 */
package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

public final class Sounds_GetSet {
    public String acc_path;
    public String date_created;
    public String description;
    public String fav;
    public String id;
    public String section;
    public String sound_name;
    public String thum;
}
