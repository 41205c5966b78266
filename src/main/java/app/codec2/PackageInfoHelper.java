/*
 * Every lookup by package name goes through the private info helper, which turns PackageManager
 * failures such as a missing package into null. Each public method then maps that null to its own
 * fallback. The installer and archive lookups catch their own exceptions instead. Signature
 * hashing hands each certificate to TextCodec.hashSignature.
 */
package app.codec2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * Reads this app's and other packages' PackageManager entries; failures give 0, "" or null.
 */
public final class PackageInfoHelper {
    private PackageInfoHelper() {}

    /**
     * Flags 0 asks only for the basic fields: version code and install and update times.
     */
    private static PackageInfo info(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = info(context, context.getPackageName(), 0);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Same result as getVersionCode.
     */
    public static int readVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static long firstInstallTimeOf(Context context) {
        PackageInfo info = info(context, context.getPackageName(), 0);
        return info == null ? 0L : info.firstInstallTime;
    }

    /**
     * 0L stands for an unknown package, so callers can't tell it apart from a real time of 0.
     */
    public static long firstInstallTime(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        return info == null ? 0L : info.firstInstallTime;
    }

    public static long lastUpdateTime(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        return info == null ? 0L : info.lastUpdateTime;
    }

    /** Whole days since the package was first installed; -1 when it isn't installed. */
    public static int getAgeDays(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        if (info == null) return -1;
        // Integer division truncates: a package installed 36 hours ago gives 129,600,000 /
        // 86,400,000 = 1 day. A clock set earlier than the install time gives a negative count.
        return (int) ((System.currentTimeMillis() - info.firstInstallTime) / 86_400_000L);
    }

    @SuppressWarnings("deprecation")
    public static String getInstaller(Context context) {
        try {
            // Gives null when no installer is recorded for this app, as well as on failure.
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    /** Package name of an APK file on disk, or null when it can't be parsed. */
    public static String readPackageName(Context context, String apkPath) {
        try {
            // getPackageArchiveInfo gives null for a file that isn't a readable APK.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
            return info == null ? null : info.packageName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String hashSignatures(Signature[] signatures) {
        // Null or no signatures give null rather than an empty string.
        if (signatures == null || signatures.length == 0) return null;
        StringBuilder sb = new StringBuilder();
        // The hashes are joined with no separator, so two signers give two 32-character hex MD5
        // strings back to back.
        for (Signature s : signatures) sb.append(TextCodec.hashSignature(s.toByteArray()));
        return sb.toString();
    }

    public static String formatVersion(int versionCode) {
        return String.valueOf(versionCode);
    }
}
