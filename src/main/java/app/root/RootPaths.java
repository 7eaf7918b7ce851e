package app.root;

/**
 * Where root shows itself on an Android device: the apps that manage or hide root, the folders
 * an su binary is put in, and the system mounts that must stay read-only.
 */
public final class RootPaths {

    private RootPaths() {
    }

    /** Packages of root management apps. */
    public static final String[] BINARY_NAMES = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    /** Packages of apps that hide root or patch the system at run time. */
    public static final String[] SYSTEM_PATHS = {
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate",
            "com.zachspong.temprootremovejb",
            "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree",
            "com.formyhm.hiderootPremium",
            "com.formyhm.hideroot"
    };

    /** System mount points that are read-only on an unmodified device. */
    public static final String[] MOUNT_PATHS = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    private static final String[] SU_DIRS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    /** Folders (ending in '/') where an su binary is looked for. */
    public static String[] suPrefixes() {
        return SU_DIRS.clone();
    }

    /** The folders searched for root binaries such as su and magisk. */
    public static String[] getPaths() {
        return SU_DIRS.clone();
    }
}
