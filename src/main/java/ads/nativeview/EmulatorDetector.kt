package ads.nativeview

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Tells whether the app runs on an emulator: from the device's build values, the files an
 * emulator image carries and (when [checking] is on) emulator helper apps installed.
 */
class EmulatorDetector private constructor(private val context: Context) {

    /** Also look for the companion apps of known emulators. */
    var checking = false

    interface EmulatorListener {
        fun onEmulatorResult(result: Boolean)
    }

    /** Runs the check (off the main thread) and reports the result to the listener. */
    fun runEmulatorCheck(detector: EmulatorDetector, listener: EmulatorListener) {
        listener.onEmulatorResult(detector.isEmulator())
    }

    fun isEmulator(): Boolean = hasEmulatorBuild() || hasEmulatorFiles() || (checking && hasEmulatorApps())

    private fun hasEmulatorBuild(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val model = Build.MODEL ?: ""
        val product = Build.PRODUCT ?: ""
        val hardware = Build.HARDWARE ?: ""
        return fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            fingerprint.contains("vbox") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            (Build.MANUFACTURER ?: "").contains("Genymotion") ||
            ((Build.BRAND ?: "").startsWith("generic") && (Build.DEVICE ?: "").startsWith("generic")) ||
            product == "google_sdk" || product.startsWith("sdk") || product.contains("vbox86p") ||
            product.contains("emulator") || product.contains("simulator") ||
            hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox86") ||
            hardware.contains("nox") || (Build.BOARD ?: "").lowercase().contains("nox")
    }

    private fun hasEmulatorFiles(): Boolean = EMULATOR_FILES.any { File(it).exists() }

    @SuppressLint("QueryPermissionsNeeded")
    private fun hasEmulatorApps(): Boolean {
        val pm = context.packageManager
        return EMULATOR_PACKAGES.any { name ->
            try {
                pm.getPackageInfo(name, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    companion object {
        private val EMULATOR_FILES = arrayOf(
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd",
            "fstab.andy",
            "ueventd.andy.rc",
            "fstab.nox",
            "init.nox.rc",
            "ueventd.nox.rc"
        )

        private val EMULATOR_PACKAGES = arrayOf(
            "com.google.android.launcher.layouts.genymotion",
            "com.bluestacks",
            "com.bluestacks.appmart",
            "com.bignox.app",
            "com.vphone.launcher"
        )

        @Volatile
        private var instance: EmulatorDetector? = null

        @JvmStatic
        fun getInstance(context: Context): EmulatorDetector? =
            instance ?: synchronized(this) {
                instance ?: EmulatorDetector(context.applicationContext).also { instance = it }
            }
    }
}
