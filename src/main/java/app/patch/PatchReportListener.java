/*
 * Tinker patch reporter that runs the default handling for each callback, then forwards the
 * outcome to PatchReporter. On a patch result it reports success or failure with the package meta.
 * It deletes the patch file only after a success. When the result arrives in the patch process, it
 * starts a ProcessKiller that ends that process 30 seconds later. Each failure callback reports
 * under FailDetail with a short kind name plus an error code or message.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.cache.init.AppUtils;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.tinker.Tinker;

@SuppressLint("LongLogTag")
public class PatchReportListener extends DefaultPatchReporter {
    @Override
    public void onPatchResult(File file, boolean success, long elapsed) {
        super.onPatchResult(file, success, elapsed);
        Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(file);
        // A present meta is sent as the whole Properties map via toString; a missing one is sent
        // as null.
        PatchReporter.reportRobustResult(success ? "PatchApplySuccess" : "PatchApplyFailed", meta != null ? meta.toString() : null, null);
        if (success) {
            // Failed patch files stay on disk, and the boolean returned by delete is ignored.
            file.delete();
        }
        // Only the patch process is killed, so the main app process keeps running after a patch
        // result.
        if (Tinker.with(AppUtils.getContext()).isPatchProcess()) {
            new ProcessKiller().start();
        }
    }

    public PatchReportListener(Context context) {
        super(context);
    }

    @Override
    public void onPatchTypeExtractFail(File file, File directory, String message, int errorCode) {
        super.onPatchTypeExtractFail(file, directory, message, errorCode);
        // The integer error code is sent as its decimal text.
        PatchReporter.reportRobustResult("FailDetail", "ExtractFail", String.valueOf(errorCode));
    }

    @Override
    public void onPatchDexOptFail(File file, List<File> dexFiles, Throwable e) {
        super.onPatchDexOptFail(file, dexFiles, e);
        PatchReporter.reportRobustResult("FailDetail", "DexOptFail", e.getMessage());
    }

    @Override
    public void onPatchException(File file, Throwable e) {
        super.onPatchException(file, e);
        PatchReporter.reportRobustResult("FailDetail", "PatchException", e.getMessage());
    }

    @Override
    public void onPatchInfoCorrupted(File file, String currentVersion, String additionalInfo) {
        super.onPatchInfoCorrupted(file, currentVersion, additionalInfo);
        // Both parts are joined with an underscore, and a null part appears as the text null.
        PatchReporter.reportRobustResult("FailDetail", "PatchInfoCorrupted", currentVersion + "_" + additionalInfo);
    }

    @Override
    public void onPatchPackageCheckFail(File file, int errorCode) {
        super.onPatchPackageCheckFail(file, errorCode);
        PatchReporter.reportRobustResult("FailDetail", "CheckPackageFail", String.valueOf(errorCode));
    }

    @Override
    public void onPatchVersionCheckFail(File file, SharePatchInfo patchInfo, String message) {
        super.onPatchVersionCheckFail(file, patchInfo, message);
        PatchReporter.reportRobustResult("FailDetail", "CheckVersionFail", message);
    }

    @Override
    public void onPatchServiceStart(Intent result) {
        super.onPatchServiceStart(result);
    }
}
