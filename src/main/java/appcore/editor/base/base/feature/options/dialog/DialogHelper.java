package appcore.editor.base.base.feature.options.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.melvozo.picpik.aigpt.cn.R;

/** The SD editor's question whether to keep the photo's hair, asked when the hair switch is turned on. */
public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    /** Told which button closed the dialog (cancel also when it is dismissed otherwise). */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private DialogHelper() {
    }

    public void showDialog(Context context, Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.p2_hair_message)
                .setPositiveButton(R.string.p2_confirm, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(R.string.p2_cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
