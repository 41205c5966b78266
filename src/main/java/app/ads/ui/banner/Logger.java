/*
 * Wraps a plain AlertDialog in a DialogFragment so the message lives in the fragment's arguments.
 * A caller builds it with the message constructor, sets the callback, then shows it.
 * onCreateDialog reads the message back from the arguments, and onDismiss hands the callback off.
 */
package app.ads.ui.banner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dialog the IAP plugin's login call shows (app.iap.sdk.core.boot.LoginHandler): the configured message with an
 * OK button. The callback runs once, when the dialog goes away.
 */
public final class Logger extends DialogFragment {
    private static final String ARG_MESSAGE = "message";

    public Function0<Unit> callback;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the message
     * then comes back from the saved arguments.
     */
    public Logger() {
    }

    public Logger(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        setArguments(args);
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing bundle or key gives an empty message. The OK button has no listener, so
        // tapping it only dismisses the dialog, which leads to onDismiss.
        return new AlertDialog.Builder(requireContext())
                .setMessage(args == null ? "" : args.getString(ARG_MESSAGE, ""))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> done = callback;
        // The field is cleared before the call, so a second dismiss finds null and runs nothing.
        callback = null;
        if (done != null) {
            done.invoke();
        }
    }
}
