/*
 * Shows a confirm/cancel dialog whose message is the paint image source string. Only the confirm
 * button reaches the caller's Callback; cancel just closes the dialog.
 */
package app.photo.core.core.ui.sd.photo;

import android.app.AlertDialog;
import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

/** Confirms painting from a photo; confirming lets the editor pick the picture. */
public final class PaintDialog {
    public static final Companion Companion = new Companion();

    public interface Callback {
        void onConfirm();
    }

    public static final class Companion {
        public void show(Context context, Callback callback) {
            // No reference to the dialog is kept, so it closes only through its buttons or the
            // system, not from code here.
            new AlertDialog.Builder(context)
                    .setMessage(R.string.sd_image_source_paint)
                    .setPositiveButton(R.string.dialog_confirm, (d, w) -> callback.onConfirm())
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show();
        }
    }
}
