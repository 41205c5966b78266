/*
 * Chooses a presenter for an update prompt and wraps the caller's confirm and cancel callbacks, so
 * each button press, dismissal and show is reported as an analytics event. show runs three steps
 * in order: buildPromptDialog picks the presenter, setupButtons installs the wrapped callbacks,
 * and only then does createDialog build the Dialog. This order puts the callbacks in place before
 * the dialog exists. The event fields describing the target, the button type and the file path or
 * URL, are computed once at setup and shared by every wrapper.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.File;

import app.codec2.DeviceStateChecker;
import app.popup.base.PopupConfig;
import app.image.appinfo.AppUpdateInfo;
import app.download.helper.DownloadHelper;
import app.download.helper.PrefsHelper;
import app.jobs.lifecycle.UpdateReceiver;
import app.notify.Callback2;
import app.notify.DialogFactory;
import app.throttle2.RateLimiter;

import app.cache.io.AnalyticsBundles;
import app.cache.io.EventSender;

public class DialogHelper {

    /**
     * 构建对话框并配置按钮回调
     */
    public static Dialog show(Activity activity, AppUpdateInfo info,
                              String triggerFrom,
                              Callback2<Context> onConfirm, Callback2<Context> onCancel) {

        // canBack is fixed to true here, so for updates that are neither alert nor backable the
        // popup config's createOverlay is used.
        DialogFactory dialogFactory = buildPromptDialog(activity, info, true);
        setupButtons(dialogFactory, activity, triggerFrom, onConfirm, onCancel, info);
        return dialogFactory.createDialog(activity, info);
    }

    /**
     * 配置按钮监听器
     */
    public static void setupButtons(DialogFactory dialog, Context context,
                                    String triggerFrom,
                                    Callback2<Context> onConfirm,
                                    Callback2<Context> onCancel,
                                    AppUpdateInfo info) {

        // Read once so that every event from this dialog carries the same creation time.
        long startTime = dialog.getCreateTime();

        // Looked up for every update type, but only the download branch and the fallback branch
        // read it.
        File localFile = DownloadHelper.getInstance(context).getLocalFile(info.packageName);
        String localFilePath;
        String btnType;

        // The first matching type wins. For example, an info that is both a market URL and a web
        // link is tagged "gp". The download and fallback branches prefer the local file's absolute
        // path and fall back to the download URL when no local file exists.
        if (info.isMarketUrl()) {
            localFilePath = info.downloadUrl;
            btnType = "gp";
        } else if (info.isWebLink()) {
            localFilePath = info.downloadUrl;
            btnType = "webview";
        } else if (info.isDeepLink()) {
            localFilePath = info.downloadUrl;
            btnType = "dp";
        } else if (info.isInternalDownload() || info.isExternalDownload()) {
            localFilePath = localFile == null ? info.downloadUrl : localFile.getAbsolutePath();
            // The installed state is sampled once, at setup time, and not when the button is
            // clicked.
            btnType = DeviceStateChecker.isInstalled(context) ? "install" : "non_install";
        } else {
            localFilePath = localFile == null ? info.downloadUrl : localFile.getAbsolutePath();
            btnType = "unknown";
        }

        Callback2<Context> confirmWrapper = new Callback2<Context>() {
            @Override
            public boolean call(Context openContext) {
                // 确认按钮：先记录包名状态，再执行确认回调
                PrefsHelper.touch(openContext, info.packageName);
                boolean success = onConfirm.call(openContext);
                // 回退类型且由 auto/pending 触发时记录频率限制
                if (info.isBackable() && ("auto".equals(triggerFrom) || "pending".equals(triggerFrom))) {
                    // Only the confirm path counts toward the rate limit; the cancel and dismiss
                    // wrappers never increment it.
                    RateLimiter.incrementTimeCount(openContext, info);
                }
                // The callback's boolean result becomes 1 or 0. The install status is read again
                // at click time through the click's own context.
                EventSender.sendEventChecked(67305333, AnalyticsBundles.clickEvent(
                        startTime, triggerFrom, btnType, "dialog", "install", success ? 1 : 0,
                        localFilePath, info.versionCode, info.packageName, info.getInstallStatus(openContext)),true);
                return success;
            }
        };
        Callback2<Context> cancelWrapper = new Callback2<Context>() {
            @Override
            public boolean call(Context openContext) {
                boolean success = onCancel.call(openContext);
                EventSender.sendEventChecked(67305333, AnalyticsBundles.clickEvent(
                        startTime, triggerFrom, btnType, "dialog", "cancel", success ? 1 : 0,
                        localFilePath, info.versionCode, info.packageName, info.getInstallStatus(openContext)),true);
                return success;
            }
        };
        // The body matches the cancel wrapper, including the "cancel" action label, so a dismissal
        // is logged with the same fields as a cancel press. It is handed to trackDialog rather
        // than to the cancel button.
        Callback2<Context> dismissWrapper = new Callback2<Context>() {
            @Override
            public boolean call(Context openContext) {
                boolean success = onCancel.call(openContext);
                EventSender.sendEventChecked(67305333, AnalyticsBundles.clickEvent(
                        startTime, triggerFrom, btnType, "dialog", "cancel", success ? 1 : 0,
                        localFilePath, info.versionCode, info.packageName, info.getInstallStatus(openContext)),true);
                return success;
            }
        };

        dialog.setOkCallback(confirmWrapper);
        dialog.setCancelCallback(cancelWrapper);
        dialog.trackDialog(dismissWrapper);
        // Records only the show event and always returns true.
        dialog.setShowCallback(new Callback2<Context>() {
            @Override
            public boolean call(Context openContext) {
                EventSender.sendEventChecked(67305333, AnalyticsBundles.showEvent(
                        startTime, triggerFrom, "dialog"),true);
                return true;
            }
        });
    }



    /**
     * 构建并返回 DialogFactory 实例，但不显示
     *
     * @param activity             关联的 Activity
     * @param info                 更新信息
     * @param canBack              是否可返回
     */
    public static DialogFactory buildPromptDialog(Activity activity, AppUpdateInfo info, boolean canBack) {
        // Selection order matters: alert is checked before backable, so an info that is both gets
        // a SimpleAlertDialog. The popup config is consulted only when neither applies.
        DialogFactory dialog;

        // 1. 是否“不可返回”
        boolean cannotBack = !canBack;

        // Both fixed presenters receive the inverted flag as their first constructor argument.
        if (info.isAlert()) {
            dialog = new SimpleAlertDialog(cannotBack, true);
            return dialog;
        }

        //是回退的
        if (info.isBackable()) {
            dialog = new BannerDialog(cannotBack, true);
            return dialog;
        }

        // 2. 由弹窗配置按 canBack 创建对话框
        PopupConfig config = UpdateReceiver.getInstance().getPopupConfig();
        // canBack chooses between the config's overlay and host dialogs, and either may return
        // null.
        if (canBack) {
            dialog = config.createOverlay(activity, info);
        } else {
            dialog = config.resolveHost(activity, info);
        }

        // 3. 兜底：配置未返回对话框时使用 BannerDialog
        if (dialog == null) {
            // The fallback guarantees that the method never returns null.
            dialog = new BannerDialog(cannotBack, true);
        }

        return dialog;
    }
}
