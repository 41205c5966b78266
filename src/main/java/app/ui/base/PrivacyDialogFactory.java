/*
 * Builds the splash privacy dialog as a platform AlertDialog and hands it out only through the
 * Dialog2 interface, whose three methods each forward to that AlertDialog. Callers get the dialog
 * from create, may add a show listener, then call show. The two listeners passed to create run
 * later, from the button clicks.
 */
package app.ui.base;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash's privacy agreement dialog (Dialog2 from the registry): agree runs the positive action, disagree the
 * negative one; it can't be dismissed otherwise.
 */
public final class PrivacyDialogFactory implements Dialog2.DialogFactory {
    /**
     * Shared instance; the factory has no fields, so each create call builds a separate dialog.
     */
    public static final PrivacyDialogFactory INSTANCE = new PrivacyDialogFactory();

    @Override
    public Dialog2 create(ComponentActivity activity, Function0<Unit> positiveListener, Function0<Unit> negativeListener) {
        // Both button callbacks drop the dialog and button index they receive and call the
        // listener with no arguments.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (d, which) -> positiveListener.invoke())
                .setNegativeButton(R.string.privacy_disagree, (d, which) -> negativeListener.invoke())
                .create();
        // The AlertDialog is captured only by this anonymous Dialog2, so callers can reach it only
        // through these three forwarding methods.
        return new Dialog2() {
            @Override
            public boolean isShowing() {
                return dialog.isShowing();
            }

            @Override
            public void show() {
                dialog.show();
            }

            @Override
            public void setOnShowListener(DialogInterface.OnShowListener listener) {
                dialog.setOnShowListener(listener);
            }
        };
    }
}
