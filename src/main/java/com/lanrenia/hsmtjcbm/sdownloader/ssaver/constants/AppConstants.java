/*
 * Holds shared string constants for the status saver. These cover the messenger package name,
 * permission-state tags, relative status folder paths for the regular and business apps in both
 * legacy and newer storage locations, date patterns, a font asset name and the keys used to pass
 * data between screens. All values are compile-time constants except the app folder name, which is
 * computed once when the class is first loaded.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants;

import com.tktk.tokvdo.R;
import com.lanrenia.hsmtjcbm.help.AppController;

import java.io.File;

public class AppConstants {

    public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    public static final String PERMANENTLY_DENIED = "permanentlyDenied";
    public static final String TEMPORARILY_DENIED = "temporarily_denied";

    /**
     * Built from the app_name string resource while the class initializes, so
     * AppController.getInstance() must be able to return an instance before any field of this
     * class is first read.
     */
    public static final String WA_STATUS_SAVER_APP_FOLDER = AppController.getInstance().getString(R.string.app_name) + "video Status saver";

    /**
     * Each path starts with the platform separator and is relative, so it is meant to be appended
     * to a storage root. The _NEW variants sit under Android/media/<package>, while the legacy
     * ones sit directly at the root.
     */
    public static final String WHATSAPP_MESSENGER_STATUS_FOLDER = File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";
    public static final String WHATSAPP_MESSENGER_STATUS_FOLDER_NEW = File.separator + "Android" + File.separator + "media" + File.separator + "com.whatsapp" + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";
    public static final String WHATSAPP_BUSINESS_STATUS_FOLDER = File.separator + "WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses";
    public static final String WHATSAPP_BUSINESS_STATUS_FOLDER_NEW = File.separator + "Android" + File.separator + "media" + File.separator + "com.whatsapp.w4b" + File.separator + "WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses";
    /**
     * Date formatter patterns: hh is the 12-hour clock and a is the AM/PM marker, so recent items
     * show only the time while older ones also carry the day, short month name and year.
     */
    public static final String STORY_TIME_RECENT_FORMAT = "hh:mm a";
    public static final String STORY_TIME_OLD_FORMAT = "dd MMM yyyy hh:mm a";
    public static final String FONT_NAME = "poetsenoneregular.otf";

    /**
     * The keys and tag values below are plain identifiers; whatever stores a value under one of
     * them and whatever reads it back must use the same constant.
     */
    public static final String FRAGMENT_TYPE_VIDEOS = "fragment_type_videos";
    public static final String FRAGMENT_TYPE_GIF = "fragment_type_gif";
    public static final String MEDIA_PATH = "media_path";
    public static final String INCOMING_SOURCE_LIVE_STATUS = "incoming_source_live_status";
    public static final String INCOMING_SOURCE_SAVED_STATUS = "incoming_source_saved_status";
    public static final String ERROR_LOG = "error";
    public static final String INCOMING_SOURCE = "incoming_source";
    public static final String STATUS_LIST = "status_list";
    public static final String STATUS_POSITION = "recent_story_position";
    public static final String ADAPTER_SOURCE_LIVE_STATUS = "adapter.today-stories";
    public static final String STATUS_IDTYPE = "status_idtype";
}
