package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.content.Context
import android.content.SharedPreferences

/** The video viewer's settings, kept in their own preferences file. */
class Config(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var autoplayVideos: Boolean
        get() = prefs.getBoolean(AUTOPLAY_VIDEOS, false)
        set(value) = prefs.edit().putBoolean(AUTOPLAY_VIDEOS, value).apply()

    var loopVideos: Boolean
        get() = prefs.getBoolean(LOOP_VIDEOS, false)
        set(value) = prefs.edit().putBoolean(LOOP_VIDEOS, value).apply()

    var rememberLastVideoPosition: Boolean
        get() = prefs.getBoolean(REMEMBER_LAST_VIDEO_POSITION, false)
        set(value) = prefs.edit().putBoolean(REMEMBER_LAST_VIDEO_POSITION, value).apply()

    var openVideosOnSeparateScreen: Boolean
        get() = prefs.getBoolean(OPEN_VIDEOS_ON_SEPARATE_SCREEN, false)
        set(value) = prefs.edit().putBoolean(OPEN_VIDEOS_ON_SEPARATE_SCREEN, value).apply()

    var allowDownGesture: Boolean
        get() = prefs.getBoolean(ALLOW_DOWN_GESTURE, true)
        set(value) = prefs.edit().putBoolean(ALLOW_DOWN_GESTURE, value).apply()

    var allowVideoGestures: Boolean
        get() = prefs.getBoolean(ALLOW_VIDEO_GESTURES, true)
        set(value) = prefs.edit().putBoolean(ALLOW_VIDEO_GESTURES, value).apply()

    var allowInstantChange: Boolean
        get() = prefs.getBoolean(ALLOW_INSTANT_CHANGE, false)
        set(value) = prefs.edit().putBoolean(ALLOW_INSTANT_CHANGE, value).apply()

    var showExtendedDetails: Boolean
        get() = prefs.getBoolean(SHOW_EXTENDED_DETAILS, false)
        set(value) = prefs.edit().putBoolean(SHOW_EXTENDED_DETAILS, value).apply()

    var hideExtendedDetails: Boolean
        get() = prefs.getBoolean(HIDE_EXTENDED_DETAILS, false)
        set(value) = prefs.edit().putBoolean(HIDE_EXTENDED_DETAILS, value).apply()

    /** Bit flags of the details shown (name, size, date ...). */
    var extendedDetails: Int
        get() = prefs.getInt(EXTENDED_DETAILS, 0)
        set(value) = prefs.edit().putInt(EXTENDED_DETAILS, value).apply()

    var bottomActions: Boolean
        get() = prefs.getBoolean(BOTTOM_ACTIONS, true)
        set(value) = prefs.edit().putBoolean(BOTTOM_ACTIONS, value).apply()

    /** Seconds into the video where it was left, 0 when not stored. */
    fun getLastVideoPosition(path: String): Int = prefs.getInt(LAST_VIDEO_POSITION_PREFIX + path.lowercase(), 0)

    fun saveLastVideoPosition(path: String, seconds: Int) {
        if (path.isNotEmpty()) {
            prefs.edit().putInt(LAST_VIDEO_POSITION_PREFIX + path.lowercase(), seconds).apply()
        }
    }

    companion object {
        const val PREFS_NAME = "VideoViewerPrefs"
        private const val AUTOPLAY_VIDEOS = "autoplay_videos"
        private const val LOOP_VIDEOS = "loop_videos"
        private const val REMEMBER_LAST_VIDEO_POSITION = "remember_last_video_position"
        private const val OPEN_VIDEOS_ON_SEPARATE_SCREEN = "open_videos_on_separate_screen"
        private const val ALLOW_DOWN_GESTURE = "allow_down_gesture"
        private const val ALLOW_VIDEO_GESTURES = "allow_video_gestures"
        private const val ALLOW_INSTANT_CHANGE = "allow_instant_change"
        private const val SHOW_EXTENDED_DETAILS = "show_extended_details"
        private const val HIDE_EXTENDED_DETAILS = "hide_extended_details"
        private const val EXTENDED_DETAILS = "extended_details"
        private const val BOTTOM_ACTIONS = "bottom_actions"
        private const val LAST_VIDEO_POSITION_PREFIX = "last_video_position_"

        @JvmStatic
        fun newInstance(context: Context) = Config(context)
    }
}

fun Context.getConfig(): Config = Config.newInstance(this)

@JvmName("getConfigOf")
fun getConfig(context: Context): Config = Config.newInstance(context)
