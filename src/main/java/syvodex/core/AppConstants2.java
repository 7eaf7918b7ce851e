/*
 * Shared paths and settings built from the external storage directory when the class loads.
 * outputFile and secondOutputFile sit under appDir, for example "<storage>/syvodex/output.mp4".
 * The response listeners use filePrefix to form their log tags.
 */
package syvodex.core;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants2 {


    public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
    /**
     * Computed once, at class load, so the output file paths derived from it are fixed at that
     * time.
     */
    public static final String appDir = externalStorageDir + "/syvodex/";

    /**
     * Public and mutable, so any caller can change this value for the whole process.
     */
    public static int timeoutMs = 18000;
    public static String outputFile = appDir + "output.mp4";
    public static String secondOutputFile = appDir + "output2.mp4";


    public static String filePrefix = "syvodex_";

    static {
        new SimpleDateFormat("dd-MM-yyyy HH:mm:ssZZ", Locale.ENGLISH);
        new SimpleDateFormat("dd-MM-yyyy HH:mmZZ", Locale.ENGLISH);
    }

}
