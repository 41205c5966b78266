/*
 * Builds a themed AlertDialog from the update's name, description and confirm label, and adds a
 * negative button only for mandatory downloads, which the base class may rebind to minimize the
 * app.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.notify.ResourceIds;
import app.image.appinfo.AppUpdateInfo;

@SuppressLint("LongLogTag")
public class SimpleAlertDialog extends BaseDialogPresenter {
    public SimpleAlertDialog(boolean replaceExisting, boolean codeTwo) {
        super(replaceExisting, codeTwo);
    }

    @Override // app.dialog.BaseDialogPresenter
    public Dialog buildDialog(Activity context, AppUpdateInfo updateInfo) {
        Context appContext = context.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth).setTitle(updateInfo.name).setMessage(updateInfo.description).setPositiveButton(updateInfo.positiveLabel, createConfirmListener(appContext));
        // The negative button has no listener, so a click just closes the dialog unless
        // createDialog replaces its handler.
        if (updateInfo.isMandatoryDownload()) {
            builder.setNegativeButton(ResourceIds.negativeLabel, null);
        }
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // This window setup matches the one in ProgressDialogView.
            window.requestFeature(1);
            window.setBackgroundDrawableResource(17170445);
            window.setDimAmount(0.6f);
        }
        return dialog;
    }
}
