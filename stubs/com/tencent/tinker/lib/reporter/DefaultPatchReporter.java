// Stand-in for Tinker's com.tencent.tinker.lib.reporter.DefaultPatchReporter (see lib/tinker/Tinker): the results of applying
// a patch; the defaults write them to the log.
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

/**
 * Each callback only writes one info line under the tag and keeps no state; the old patch info,
 * extract target and dex list it is handed are left out of the log.
 */
public class DefaultPatchReporter {

    static final String TAG = "Tinker.DefaultPatchReporter";

    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    public void onPatchServiceStart(Intent intent) {
        Log.i(TAG, "patch service start");
    }

    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        Log.i(TAG, "package check failed: " + patchFile + " " + errorCode);
    }

    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        Log.i(TAG, "version check failed: " + patchFile + " " + patchFileVersion);
    }

    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        Log.i(TAG, "extract failed: " + patchFile + " " + filename + " " + fileType);
    }

    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        Log.i(TAG, "dexopt failed: " + patchFile, t);
    }

    public void onPatchResult(File patchFile, boolean success, long cost) {
        Log.i(TAG, "patch result: " + patchFile + " " + success + " " + cost + "ms");
    }

    public void onPatchException(File patchFile, Throwable e) {
        Log.i(TAG, "patch exception: " + patchFile, e);
    }

    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        Log.i(TAG, "patch info corrupted: " + patchFile + " " + oldVersion + " " + newVersion);
    }
}
