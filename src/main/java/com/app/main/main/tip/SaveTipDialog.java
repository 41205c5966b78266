/*
 * Shows a one-time tip before saving: shouldShow reads the seen flag from PreferenceStore, and
 * confirming in show sets that flag, sets confirmed and then runs the Runnable given to
 * setOnConfirm.
 */
package com.app.main.main.tip;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.melvozo.picpik.aigpt.cn.R;

import app.data.store.PreferenceStore;

/** Tells once where a saved video goes; confirming marks it seen and runs the save. */
public final class SaveTipDialog {

    static final String KEY_SEEN = "save_tip_seen";

    private final Activity activity;
    private Runnable onConfirm;
    private boolean confirmed;

    public SaveTipDialog(Activity activity) {
        this.activity = activity;
    }

    /** True until the user confirmed the tip once. */
    public static boolean shouldShow() {
        return !PreferenceStore.INSTANCE.getBoolean(KEY_SEEN, false);
    }

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void show() {
        // Cancel has no listener and only dismisses, leaving the flag unset so shouldShow keeps
        // returning true and the tip comes back.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.save_tip_message)
                .setPositiveButton(R.string.save_tip_ok, (d, which) -> {
                    confirmed = true;
                    // The flag is written before onConfirm runs, so the tip counts as seen even if
                    // the save callback throws; with no onConfirm set, a tap only marks it seen.
                    PreferenceStore.INSTANCE.putBoolean(KEY_SEEN, true);
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(R.string.save_tip_cancel, null)
                .show();
    }
}
