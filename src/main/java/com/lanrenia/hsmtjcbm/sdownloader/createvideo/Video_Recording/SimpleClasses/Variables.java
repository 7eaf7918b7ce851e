package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses;

import android.os.Environment;

/** Where the recorder keeps its work files (the recorded clip and its filtered copy). */
public class Variables {

    public static final String app_folder = Environment.getExternalStorageDirectory() + "/Recorder/";

    public static String outputfile = app_folder + "output.mp4";

    public static String outputfile2 = app_folder + "output2.mp4";

    public static String output_filter_file = app_folder + "output-filtered.mp4";
}
