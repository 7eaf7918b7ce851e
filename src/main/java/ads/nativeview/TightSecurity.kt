package ads.nativeview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import app.root.RootDetector
import app.root.RootPaths
import com.orhanobut.logger.Logger
import com.scottyab.rootbeer.RootBeerNative
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.regex.Pattern
import javax.security.auth.x500.X500Principal

/**
 * The object that contains functions for security checks
 *
 */
object TightSecurity {
    /**
     * Check if the device is emulator or rooted
     * @return Pair of Boolean and Int, where Boolean is true if the device is emulator or rooted, and false otherwise. The Int value is the detector id, where 0 is no detection, 1 is rooted, 2 is emulator, and 3 is BlueStacks.
     */
    suspend fun andruniChecking(context: Context): Pair<Boolean, Int> {
        // Root is checked first, so a rooted emulator reports id 1 rather than 2.
        if (!isUnrooted(RootDetector(context))) return Pair(true, 1)
        // The emulator check runs as its own coroutine, and this call suspends until its result is
        // known.
        if (GlobalScope.async { CheckEmulatorBlock(context = context).check() }.await()) return Pair(true, 2)

        // Any exception in the launcher, network or certificate lookup counts as no BlueStacks
        // detection. This includes a null from getNetworkAndLauncher hitting the !! operator.
        val bluestackDetected: Boolean = try {
            val networkAndLauncher = getNetworkAndLauncher(context)!!

            val homeLauncherName = networkAndLauncher.first
            val networkName = networkAndLauncher.second

            if (homeLauncherName.isNullOrEmpty() && (homeLauncherName == "\"BlueStacks\"" || homeLauncherName == "BlueStacks")) {
                getSignerOrganization(context) == "BlueStacks"
            }
            else {
                getSignerOrganization(context) == "BlueStacks"
            }
        } catch (e: Exception) {
            false
        }
        
        // Pair(false, 0) is returned only when the root, emulator and BlueStacks checks all came
        // out negative.
        return if (!bluestackDetected) Pair(false, 0) else Pair(true, 3)
    }

    /**
     * Try to get the home launcher package name and network SSID
     * @return Pair of String and String?, where String is the home launcher package name, and the String? is the network SSID.
     */
    private fun getNetworkAndLauncher(context: Context): Pair<String, String?>? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the whole lookup returns null, not just a missing SSID.
        val activeNetwork: NetworkInfo = connectivityManager.activeNetworkInfo ?: return null;

        val networkName = if (activeNetwork.isConnected) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager;

            val wifiInfo = wifiManager.connectionInfo;
            // The SSID is kept only while the active network is connected, and a blank one becomes
            // null.
            if (wifiInfo.ssid.isNotBlank()) {
                wifiInfo.ssid
            }
            else null
        }
        else null

        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)

        val homeInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo

        // This throws if no activity resolves for the home intent, and the caller's catch turns
        // that into no detection.
        return Pair(homeInfo!!.packageName, networkName)
    }

    /**
     * Try to get the issuer organization of the settings app's signing certificate
     * @return String of the organization
     */
    private fun getSignerOrganization(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo("com.android.settings", PackageManager.GET_SIGNATURES)
        val signatures = packageInfo.signatures
        // Only the first signature is read, and an empty array throws here.
        val certificateBytes = signatures[0].toByteArray()

        val certificateInputStream = ByteArrayInputStream(certificateBytes)
        certificateInputStream.use {
            val certificate = CertificateFactory.getInstance("X509").generateCertificate(certificateInputStream) as X509Certificate
            val issuerX500Principal = certificate.issuerX500Principal
            var extractedSubstring: String? = null

            // RFC1779 renders the issuer as comma-separated attributes. For "CN=X, O=Example,
            // C=US" the pattern captures "Example" from the first O= attribute.
            issuerX500Principal?.getName(X500Principal.RFC1779)?.let { rfc1779 ->
                if (!rfc1779.isNullOrBlank()) {
                    val pattern = Pattern.compile("O=([^,]*)")
                    val matcher = pattern.matcher(rfc1779)

                    if (matcher.find()) {
                        extractedSubstring = matcher.group(1)
                    }
                }
            }

            // When no O= attribute is found, the result is the string "null", which never equals
            // "BlueStacks".
            return extractedSubstring.toString() + ""
        }
    }

    /**
     * Returns false as soon as any single check finds a sign of root, and true only after every
     * check passes.
     */
    private fun isUnrooted (rootDetector: RootDetector): Boolean {
        if (rootDetector.hasRootManagementApp(ArrayList(RootPaths.BINARY_NAMES.asList()))) return false
        if (rootDetector.hasRootManagementApp(ArrayList<String>().apply { addAll(RootPaths.SYSTEM_PATHS)}) || rootDetector.hasBinary("su")) return false

        // 4) Check for dangerous properties in the default BUILD.PROP
        val dangerousProperties: MutableMap<String, String> = HashMap()
        dangerousProperties["ro.debuggable"] = "1"
        dangerousProperties["ro.secure"] = "0"

        var lines: Array<String>? = null

        try {
            val process = Runtime.getRuntime().exec("getprop")

            // Creating an InputStream object
            val inputStream = process.inputStream
            // The "\\A" delimiter makes next() return the whole output as one token. Empty output
            // throws NoSuchElementException, which leaves lines null and skips this check.
            lines = Scanner(inputStream).useDelimiter("\\A").next().split("\n").toTypedArray()

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }

        var result = false

        if (lines != null) {
            for (line in lines!!) {
                for (key in dangerousProperties.keys) {
                    // Getprop lines look like "[ro.secure]: [0]", so a hit needs both the key and
                    // the bracketed bad value on the same line.
                    if (line.contains(key)) {
                        val badValue = "[" + dangerousProperties.getValue(key) + "]"
                        // some properties can have more than one value, we want to know
                        // if that is the case and if one of these is dangerous
                        if (line.contains(badValue)) {
                            Logger.i("$key = $badValue detected!")
                            result = true
                        }
                    }
                }
            }
        }
        if (result) {
            return false
        }

        // 5) Check for mount points.
        lines = null
        try {
            val process = Runtime.getRuntime().exec("mount")

            // Creating an InputStream object
            val inputStream = process.inputStream
            // This is the same whole-output read as for getprop, so a failed or empty mount output
            // skips this check.
            lines = Scanner(inputStream).useDelimiter("\\A").next().split("\n").toTypedArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
        result = false
        if (lines != null) {
            for (line in lines!!) {
                val args = line.split(" ").toTypedArray()
                // The mount point is taken from field 1 and the options from field 3 of the
                // space-split line.
                if (args.size < 4) {
                    // If we don't have enough options per line, skip this and log an error
                    Logger.e("Error formatting mount line: $line")
                    continue
                }
                // For example, "/dev/block/sda /system ext4 rw,seclabel 0 0" gives mount point
                // "/system" and options "rw,seclabel".
                val mountPoint = args[1]
                val mountOptions = args[3]
                for (pathToCheck in RootPaths.MOUNT_PATHS) {
                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                        // Split options and look for "rw"
                        for (option in mountOptions.split(",").toTypedArray()) {
                            if (option.equals("rw", ignoreCase = true)) {
                                Logger.i("$pathToCheck path is mounted with rw permissions! $line")
                                result = true
                                // This break only leaves the options loop, so the remaining paths
                                // and lines are still checked.
                                break
                            }
                        }
                    }
                }
            }
        }
        if (result) {
            return false
        }

        // 6) Check for test-keys:
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return false
        }

        // 7) Check whether "which su" finds an su binary
        var p: Process? = null
        try {
            p = Runtime.getRuntime().exec(arrayOf("which", "su"))
            // Any output line from "which su" counts as su being present, and any failure counts
            // as absent.
            result = BufferedReader(InputStreamReader(p.inputStream)).readLine() != null
        } catch (ignored: Throwable) {
            result = false
        } finally {
            // The process is destroyed even when the read fails.
            p?.destroy()
        }
        if (result) return false

        // 8) Use the RootBeer native check if the native library was loaded
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            Logger.e("We could not load the native library to test for root")
            // Without the native library this check is skipped rather than treated as root.
            result = false
        }
        else {
            val paths = RootPaths.suPrefixes().map { prefix ->
                "${prefix}su"
            }.toTypedArray()

            val runner = RootBeerNative()

            result = try {
                runner.setLogDebugMessages(true)
                // A result above zero is treated as root.
                runner.checkForRoot(paths) > 0
            }
            catch (e: UnsatisfiedLinkError) {
                // A missing native method counts as not rooted instead of propagating the error.
                false
            }
        }
        if (result) return false

        // Make sure it's not a magisk device
        if (rootDetector.hasBinary("magisk") ) return false

        // This is reached only after every check above has passed.
        return true
    }
}
