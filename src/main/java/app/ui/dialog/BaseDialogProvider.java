/*
 * Shows update dialogs that subclasses build and connects them to callbacks supplied by the
 * caller. createDialog gets the dialog from buildDialog, attaches cancel and show listeners that
 * pass the application context to the stored callbacks, sets cancelability from whether the update
 * is forced, and then shows it. A static weak reference, shared by every instance, holds the most
 * recently recorded dialog so that a new dialog can close one still on screen. Subclasses reach
 * the OK callback through createPositiveListener.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

import app.notify.Callback2;
import app.notify.DialogFactory;
import app.image.appinfo.AppUpdateInfo;
import app.util.codec.codec.codec.StringDecoder;

@SuppressLint({"LongLogTag"})
public abstract class BaseDialogProvider implements DialogFactory {

    // Shared by all providers. It is weak, so a dismissed dialog, and the activity it holds, can
    // still be garbage-collected. The static block starts it as an empty reference, so get()
    // returns null instead of failing before any dialog is stored.
    public static WeakReference<Dialog> currentDialog;
    // Wall-clock milliseconds at construction, returned by getCreateTime.
    public long createTime = System.currentTimeMillis();
    public Callback2<Context> cancelCallback;
    public final boolean dismissPrevious;
    public final boolean keepReference;
    public Callback2<Context> okCallback;
    public Callback2<Context> showCallback;

    static {
        // Decodes an obfuscated constant; the result is not used.
        StringDecoder.decode(new byte[]{-16, 70, -26, 7, -19, 72, -13, 89, -14, 76, -80, 107, -1, 90, -5, 124, -18, 77,
                -1, 93, -5, 109, -9, 72, -14, 70, -7}, new byte[]{-98, 41});
        currentDialog = new WeakReference<>(null);
    }

    // createDialog installs its listeners before calling show, so the returned dialog should not
    // already be showing, or the show callback is missed.
    public abstract Dialog buildDialog(Activity activity, AppUpdateInfo appUpdateInfo);

    public BaseDialogProvider(boolean trackDialog, boolean showOnCreateFailure) {
        this.dismissPrevious = trackDialog;
        this.keepReference = showOnCreateFailure;
    }

    @Override
    public final Dialog createDialog(final Activity activity, AppUpdateInfo update) {
        // Callbacks receive the application context, never the activity itself.
        final Context context = activity.getApplicationContext();
        final Dialog dialog = buildDialog(activity, update);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // This is called without a null check, so the cancel callback must be set before
                // the user can cancel.
                getCancelCallback().call(context);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // This fires during dialog.show() below, so the show callback must already be set
                // when createDialog runs.
                getShowCallback().call(context);
            }
        });
        // An outside touch never closes the dialog, and a forced update also ignores the back key.
        dialog.setCanceledOnTouchOutside(false);
        if (update.isForced()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        // Closes the dialog recorded by any provider before this one can replace it. Exceptions
        // from dismiss are swallowed so that the new dialog is still shown.
        if (this.dismissPrevious) {
            Dialog old = currentDialog.get();
            if (old != null) {
                if (old.isShowing()) {
                    try {
                        old.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Only providers with keepReference record their dialog. A provider that has
        // dismissPrevious but not keepReference closes other dialogs without making its own
        // closable later.
        if (this.keepReference) {
            currentDialog = new WeakReference<>(dialog);
        }
        // A failure to show is swallowed, and the dialog is still returned.
        try {
            dialog.show();
        } catch (Exception e2) {
        }
        // For forced updates that may be minimized, the negative button sends the task to the background.
        if (update.canMinimize() && update.isForced() && (dialog instanceof AlertDialog)) {
            ((AlertDialog) dialog).getButton(-2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is installed after show because an AlertDialog's buttons exist only
                    // once it is shown. Replacing the negative button's own click listener keeps
                    // the tap from dismissing the dialog, so the forced prompt stays open while
                    // the task goes to the background.
                    activity.moveTaskToBack(true);
                }
            });
        }
        return dialog;
    }

    @Override
    public final void setOkCallback(Callback2<Context> okCallback) {
        this.okCallback = okCallback;
    }

    // Returns null until setOkCallback is called.
    public final Callback2<Context> getOkCallback() {
        return this.okCallback;
    }

    @Override
    public final void setCancelCallback(Callback2<Context> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public final Callback2<Context> getCancelCallback() {
        return this.cancelCallback;
    }

    @Override
    public final void setShowCallback(Callback2<Context> showCallback) {
        this.showCallback = showCallback;
    }

    public final Callback2<Context> getShowCallback() {
        return this.showCallback;
    }

    @Override
    public final void trackDialog(Callback2<Context> dialogCallback) {
    }

    @Override
    public final long getCreateTime() {
        return this.createTime;
    }

    // The OK callback is read when the click happens, not when the listener is made, so a callback
    // set after the dialog is built is still used.
    public DialogInterface.OnClickListener createPositiveListener(final Context context) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getOkCallback().call(context);
            }
        };
    }
}
