/*
 * Builds a progress-style update prompt for an AppUpdateInfo and keeps the most recently built one
 * in a static field, so a main-thread Handler can push progress values into it or dismiss it.
 * buildDialog fills in the title, subtitle and buttons, registers the view as current, and clears
 * that registration once the view's icon is detached. The icon is first set from the popup
 * configuration's default. It is then replaced asynchronously when the configured image loader
 * delivers a bitmap, and load success or failure is reported as an analytics event.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.notify.ResourceIds;
import app.notify.ImageLoader;
import app.jobs.lifecycle.UpdateReceiver;
import app.image.appinfo.AppUpdateInfo;

import app.cache.io.AnalyticsBundles;
import app.cache.io.EventSender;

@SuppressLint("LongLogTag")
public class BannerDialog extends BaseDialogPresenter {

    /**
     * Holds the dialog from the latest buildDialog call. Each call replaces it, and it is cleared
     * when that dialog's views leave their window. It is static so
     * the static handler below can reach it without a reference to this presenter.
     */
    public static ProgressDialogView currentDialog;

    /**
     * Both flags are passed unchanged to the base presenter.
     */
    public BannerDialog(boolean canCancel, boolean canceledOnTouchOutside) {
        super(canCancel, canceledOnTouchOutside);
    }

    /**
     * Returns null before any dialog has been built, or after the latest one has been detached, so
     * callers must check for null as the handler does.
     */
    public static ProgressDialogView getDialog() {
        return currentDialog;
    }

    @Override
    public Dialog buildDialog(final Activity activity, final AppUpdateInfo info) {

        Context applicationContext = activity.getApplicationContext();

        final ProgressDialogView progressDialogView = new ProgressDialogView(activity);
        progressDialogView.setSubtitle(info.description);
        progressDialogView.setTitleText(info.name);
        progressDialogView.setNegativeButton(info.positiveLabel, true, createConfirmListener(applicationContext));

        // This extra button appears only for backable updates. It sends the whole task to the
        // background rather than closing the dialog, and the trailing false is passed along with
        // it.
        if (info.isBackable()) {
            progressDialogView.setPositiveButtonResource(ResourceIds.positiveButtonId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    activity.moveTaskToBack(true);
                }
            }, false);
        }

        final ImageView iconView = progressDialogView.getIconView();
        // Registered before the detach listener is added. A later buildDialog call overwrites this
        // field, so the field always points at the newest dialog.
        currentDialog = progressDialogView;
        iconView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The identity check stops an older dialog that is detaching from clearing a newer
                // dialog that has already replaced it.
                if (currentDialog == progressDialogView) {
                    currentDialog = null;
                }
            }
        });


        // 加载默认图标
        Drawable defaultIcon = UpdateReceiver.getInstance().getPopupConfig().getIcon(applicationContext);
        // A null default leaves the icon view as the dialog created it.
        if (defaultIcon != null) {
            progressDialogView.setIcon(defaultIcon);
        }

        // 通过 ImageLoader 加载图标
        ImageLoader mImageLoader = UpdateReceiver.getInstance().getPopupConfig().getImageLoader();
        if (mImageLoader != null) {
            mImageLoader.load(activity, info.imageUrl, new ImageLoader.ResultListener() {
                @Override
                public void onLoaded(final Bitmap bitmap) {
                    // Loader callbacks are not assumed to run on the main thread, so the analytics
                    // event and the view update are posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventSender.sendEventChecked(67305333,
                                    AnalyticsBundles.imageLoadEvent(getCreateTime(), info.imageUrl, 1),true);
                            iconView.setImageBitmap(bitmap);
                            iconView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onLoadFailed(String error) {
                    // On failure only the event is recorded, with status 0, and the default icon
                    // stays. Unlike onLoaded, this runs on whatever thread the loader calls back
                    // on.
                    EventSender.sendEventChecked(67305333,
                            AnalyticsBundles.imageLoadEvent(getCreateTime(), info.imageUrl, 0),true);

                }
            });
        }

        return progressDialogView;
    }

    /**
     * Bound to the main looper, so messages sent from any thread reach the dialog on the UI
     * thread. Code 666 reads the int stored under "num" in the message's data bundle as the
     * progress value, and code 250 dismisses the dialog. Both are skipped when no current dialog
     * exists, and all other codes are ignored.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 666:
                    if (getDialog() != null) {
                        getDialog().setProgress(msg.getData().getInt("num"));
                    }
                    break;
                case 250:
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                    break;
            }
        }
    };

}
