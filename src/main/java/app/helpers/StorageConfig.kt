package app.helpers

import android.content.Context
import android.os.Environment

/**
 * Storage locations and the last chosen launcher-icon colour, kept in the app's "Prefs"
 * preferences. Paths default to the primary external storage (internal), the removable volume's
 * root when one is mounted (SD card) and none (OTG).
 */
class StorageConfig(val context: Context) {
    companion object {
        fun newInstance(context: Context) = StorageConfig(context)

        private const val PREFS_KEY = "Prefs"
        private const val INTERNAL_STORAGE_PATH = "internal_storage_path"
        private const val SD_CARD_PATH = "sd_card_path_2"
        private const val OTG_PATH = "otg_real_path_2"
        private const val LAST_ICON_COLOR = "last_icon_color"
    }

    private val prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    var internalStoragePath: String
        get() = prefs.getString(INTERNAL_STORAGE_PATH, null)
            ?: Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        set(path) = prefs.edit().putString(INTERNAL_STORAGE_PATH, path).apply()

    var sdCardPath: String
        get() = prefs.getString(SD_CARD_PATH, null) ?: defaultSdCardPath()
        set(path) = prefs.edit().putString(SD_CARD_PATH, path).apply()

    var OTGPath: String
        get() = prefs.getString(OTG_PATH, "")!!
        set(path) = prefs.edit().putString(OTG_PATH, path).apply()

    var lastIconColor: Int
        get() = prefs.getInt(LAST_ICON_COLOR, 0)
        set(color) = prefs.edit().putInt(LAST_ICON_COLOR, color).apply()

    /** The root of the first removable volume (the part before "/Android/data"), or "" when none. */
    private fun defaultSdCardPath(): String {
        val dirs = context.getExternalFilesDirs(null)
        for (dir in dirs.drop(1)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                return dir.absolutePath.substringBefore("/Android/data").trimEnd('/')
            }
        }
        return ""
    }
}
