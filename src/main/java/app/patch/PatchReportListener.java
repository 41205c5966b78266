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
import hotfix.sdk.patch.lib.manager.PatchManager;
import hotfix.sdk.patch.lib.reporter.BasePatchReporter;

@SuppressLint("LongLogTag")
public class PatchReportListener extends BasePatchReporter {
    @Override
    public void onPatchApplied(File file, boolean success, long elapsed) {
        super.onPatchApplied(file, success, elapsed);
        Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(file);
        DialogHelper.reportRobustResult(success ? "PatchApplySuccess" : "PatchApplyFailed", meta != null ? meta.toString() : null, null);
        if (success) {
            file.delete();
        }
        if (PatchManager.getInstance(AppUtils.getContext()).shouldKill()) {
            new ProcessKiller().start();
        }
    }

    public PatchReportListener(Context context) {
        super(context);
    }

    @Override
    public void onExtractFailed(File file, File directory, String message, int errorCode) {
        super.onExtractFailed(file, directory, message, errorCode);
        DialogHelper.reportRobustResult("FailDetail", "ExtractFail", String.valueOf(errorCode));
    }

    @Override
    public void onDexOptFailed(File file, List<File> dexFiles, Throwable e) {
        super.onDexOptFailed(file, dexFiles, e);
        DialogHelper.reportRobustResult("FailDetail", "DexOptFail", e.getMessage());
    }

    @Override
    public void onPatchException(File file, Throwable e) {
        super.onPatchException(file, e);
        DialogHelper.reportRobustResult("FailDetail", "PatchException", e.getMessage());
    }

    @Override
    public void onPatchInfoCorrupted(File file, String currentVersion, String additionalInfo) {
        super.onPatchInfoCorrupted(file, currentVersion, additionalInfo);
        DialogHelper.reportRobustResult("FailDetail", "PatchInfoCorrupted", currentVersion + "_" + additionalInfo);
    }

    @Override
    public void onCheckPackageFailed(File file, int errorCode) {
        super.onCheckPackageFailed(file, errorCode);
        DialogHelper.reportRobustResult("FailDetail", "CheckPackageFail", String.valueOf(errorCode));
    }

    @Override
    public void onCheckVersionFailed(File file, SharePatchInfo patchInfo, String message) {
        super.onCheckVersionFailed(file, patchInfo, message);
        DialogHelper.reportRobustResult("FailDetail", "CheckVersionFail", message);
    }

    @Override
    public void onReceiveResult(Intent result) {
        super.onReceiveResult(result);
    }
}
