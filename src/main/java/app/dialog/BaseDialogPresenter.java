/*
 * Shows an app-update dialog built by a subclass and routes its cancel, show and confirm events to
 * callbacks stored on this presenter. The listeners call those callbacks with no null check, so
 * each one must be set through its setter before its event can fire. createDialog gets the
 * concrete dialog from buildDialog and sets its cancelability from the update info. It may then
 * dismiss the dialog held in the static weak reference, may record the new one there, and finally
 * shows it. The reference is static, so one presenter can close a dialog that another presenter
 * opened.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;

import app.notify.Callback2;
import app.notify.DialogFactory;
import core.notify.EventHub;
import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;

@SuppressLint("LongLogTag")
public abstract class BaseDialogPresenter implements DialogFactory {
    public Callback2<Context> cancelCallback;
    public Callback2<Context> confirmCallback;
    /**
     * Captured when the presenter is constructed and returned by getCreateTime.
     */
    public long createdAt = System.currentTimeMillis();
    public Callback2<Context> showCallback;
    /**
     * Holds the last dialog recorded by any presenter with codeTwo set; being weak, get() returns
     * null once that dialog has been collected.
     */
    public static WeakReference<Dialog> sharedDialogRef = new WeakReference<>(null);
    /**
     * When true, createDialog records its dialog in sharedDialogRef so a later presenter can
     * dismiss it.
     */
    public final boolean codeTwo;
    /**
     * When true, createDialog dismisses the recorded dialog, if it is still showing, before
     * showing its own.
     */
    public final boolean replaceExisting;

    /**
     * createDialog adds the listeners, sets cancelability and shows the returned dialog
     * afterwards.
     */
    public abstract Dialog buildDialog(Activity activity, AppUpdateInfo appUpdateInfo);

    public BaseDialogPresenter(boolean replaceExisting, boolean codeTwo) {
        this.replaceExisting = replaceExisting;
        this.codeTwo = codeTwo;
    }

    @Override // app.notify.DialogFactory
    public final long getCreateTime() {
        return this.createdAt;
    }

    @Override // app.notify.DialogFactory
    public final void trackDialog(Callback2<Context> dialogRefCallback) {
    }

    @Override // app.notify.DialogFactory
    public final void setShowCallback(Callback2<Context> showCallback) {
        this.showCallback = showCallback;
    }

    public final Callback2<Context> getConfirmCallback() {
        return this.confirmCallback;
    }

    public final Callback2<Context> getShowCallback() {
        return this.showCallback;
    }

    @Override // app.notify.DialogFactory
    public final void setCancelCallback(Callback2<Context> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override // app.notify.DialogFactory
    public final void setOkCallback(Callback2<Context> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * Subclasses attach this to their confirm button: a click notifies the event hub if the store
     * has one, then passes the application context to the confirm callback.
     */
    public DialogInterface.OnClickListener createConfirmListener(final Context appContext) {
        return new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                EventHub hub = UpdateReceiver.getInstance().getStore().getComponent();
                if (hub != null) {
                    hub.onDismiss();
                }
                BaseDialogPresenter.this.getConfirmCallback().call(appContext);
            }
        };
    }

    @Override // app.notify.DialogFactory
    public final Dialog createDialog(final Activity context, AppUpdateInfo updateInfo) {
        // Callbacks receive the application context, not the activity that was passed in.
        final Context appContext = context.getApplicationContext();
        Dialog dialog = buildDialog(context, updateInfo);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialog2) {
                EventHub hub = UpdateReceiver.getInstance().getStore().getComponent();
                if (hub != null) {
                    hub.onDestroy();
                }
                BaseDialogPresenter.this.getCancelCallback().call(appContext);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public void onShow(DialogInterface dialog2) {
                BaseDialogPresenter.this.getShowCallback().call(appContext);
            }
        });
        // Touches outside the dialog never close it; the back press can cancel it only when the
        // download is not mandatory.
        dialog.setCanceledOnTouchOutside(false);
        if (updateInfo.isMandatoryDownload()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        if (this.replaceExisting) {
            Dialog lastUpdateDialogRef = sharedDialogRef.get();
            if (lastUpdateDialogRef != null && lastUpdateDialogRef.isShowing()) {
                // Errors from dismissing the old dialog are swallowed so the new dialog is still
                // shown.
                try {
                    lastUpdateDialogRef.dismiss();
                } catch (Exception ignored) {
                }
            }
        }
        if (this.codeTwo) {
            sharedDialogRef = new WeakReference<>(dialog);
        }
        // A failure to show is swallowed, and the dialog is still returned.
        try {
            dialog.show();
        } catch (Exception ignored2) {
        }
        // For a minimizable mandatory update on an AlertDialog, the negative button (-2) is
        // rebound after show(), once the buttons exist, so a click sends the task to the
        // background instead of closing the dialog.
        if (updateInfo.isMinimizable() && updateInfo.isMandatoryDownload() && (dialog instanceof AlertDialog)) {
            Button negativeButton = ((AlertDialog) dialog).getButton(-2);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View dialogInterface) {
                    context.moveTaskToBack(true);
                }
            });
        }
        return dialog;
    }

    public final Callback2<Context> getCancelCallback() {
        return this.cancelCallback;
    }
}
