// Stand-in for Tinker's com.tencent.tinker.lib.tinker.TinkerInstaller (see Tinker). install keeps the application and the
// patch reporter (the full Tinker also takes a load reporter, listener, result service and patch algorithm). Applying a patch
// checks that it is a readable patch (its package meta), copies it to the patch directory under its MD5 as version and records
// that version as the current one (TinkerApplicationHelper); no dex or resource is loaded into the running app. The
// reporter gets the results as Tinker's patch service hands them on.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public class TinkerInstaller {

    public static final int ERROR_PACKAGE_CHECK_PACKAGE_META_NOT_FOUND = -3;

    /** Set while a patch is applied (TinkerServiceInternals). */
    public static volatile boolean applying;

    public static Tinker install(ApplicationLike applicationLike, DefaultPatchReporter patchReporter) {
        Tinker tinker = Tinker.with(applicationLike.getApplication());
        tinker.applicationLike = applicationLike;
        tinker.patchReporter = patchReporter;
        return tinker;
    }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        Tinker tinker = Tinker.with(context);
        DefaultPatchReporter reporter = tinker.getPatchReporter();
        File patchFile = new File(patchLocation);
        long start = SystemClock.elapsedRealtime();
        applying = true;
        try {
            reporter.onPatchServiceStart(new Intent().putExtra("patch_path_extra", patchLocation));
            if (ShareTinkerInternals.fastGetPatchPackageMeta(patchFile) == null) {
                reporter.onPatchPackageCheckFail(patchFile, ERROR_PACKAGE_CHECK_PACKAGE_META_NOT_FOUND);
                reporter.onPatchResult(patchFile, false, SystemClock.elapsedRealtime() - start);
                return;
            }
            boolean success;
            try {
                String version = md5(patchFile);
                File patchDir = TinkerApplicationHelper.getTinkerPatchDirectory(context);
                File versionDir = new File(patchDir, SharePatchFileUtil.getPatchVersionDirectory(version));
                versionDir.mkdirs();
                copy(patchFile, new File(versionDir, SharePatchFileUtil.getPatchVersionFile(version)));
                TinkerApplicationHelper.writeCurrentVersion(patchDir, version);
                success = true;
            } catch (Exception e) {
                reporter.onPatchException(patchFile, e);
                success = false;
            }
            reporter.onPatchResult(patchFile, success, SystemClock.elapsedRealtime() - start);
        } finally {
            applying = false;
        }
    }

    static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static void copy(File from, File to) throws Exception {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
