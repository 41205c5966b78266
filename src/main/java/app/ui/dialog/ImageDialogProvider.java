/*
 * Builds the update dialog as a MessageDialog that shows the update's title, message and two
 * buttons, and fills its icon with the update's image once the image loads. The positive button
 * reports to the OK callback through createPositiveListener. The negative button closes the dialog
 * unless the update is forced. MessageDialog extends Dialog rather than AlertDialog, so the
 * minimize handling in createDialog never applies to dialogs made here.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import android.view.View;
import com.melvozo.picpik.aigpt.cn.R;

import app.jobs.lifecycle.UpdateReceiver;
import app.notify.ImageLoader;
import app.image.appinfo.AppUpdateInfo;
import app.util.codec.codec.codec.StringDecoder;

@SuppressLint({"LongLogTag"})
public class ImageDialogProvider extends BaseDialogProvider {

    static {
        // Decodes an obfuscated constant; the result is not used.
        StringDecoder.decode(new byte[]{-8, 61, -18, 124, -46, 55, -16, 51, -29, 62, -30, 7, -26, 54, -9, 38, -13, 22, -1,
                51, -6, 61, -15}, new byte[]{-106, 82});
    }

    public ImageDialogProvider(boolean trackDialog, boolean showOnCreateFailure) {
        super(trackDialog, showOnCreateFailure);
    }

    @Override
    public Dialog buildDialog(final Activity activity, final AppUpdateInfo update) {
        final Context context = activity.getApplicationContext();
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.setTitleText(update.title);
        dialog.setMessage(update.message);
        // Uses the accent color style. MessageDialog closes the dialog after every positive click.
        dialog.setPositiveButton(update.positiveText, true, createPositiveListener(context));
        // The listener is empty, so the button only closes the dialog, and leaves a forced update
        // open. That is a dismiss, not a cancel, so the cancel callback does not fire.
        dialog.setNegativeButtonRes(R.string.bh, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, !update.isForced());
        // The icon starts hidden and appears only when an image arrives. If there is no loader, or
        // the load fails, the dialog shows no icon.
        final ImageView view = dialog.getIcon();
        ImageLoader executor = UpdateReceiver.getInstance().getImageManager().getImageLoader();
        if (executor != null) {
            executor.load(activity, update.imageUrl, new ImageLoader.ResultListener() {
                @Override
                public void onLoadFailed(String reason) {
                }

                @Override
                public void onLoaded(final Bitmap bitmap) {
                    // The view changes are posted to the activity's main thread, whatever thread
                    // the loader reports on.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
        return dialog;
    }
}
