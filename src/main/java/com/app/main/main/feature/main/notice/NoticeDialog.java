/*
 * Builds and shows an AlertDialog with the notice text and two buttons, and returns it so the
 * caller can dismiss it. Because the dialog is not cancelable, back presses and outside taps do
 * nothing, so the user must pick a button.
 */
package com.app.main.main.feature.main.notice;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The notice a non-VIP user sees on a result (ChangeFaceResultActivity.ensureAndRun): agree (true) or leave (false, then onClose). */
public final class NoticeDialog {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public AlertDialog show(Activity activity, Function1<? super Boolean, Unit> onResult, Function0<Unit> onClose) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.notice_message)
                    .setPositiveButton(R.string.notice_ok, (d, which) -> onResult.invoke(true))
                    .setNegativeButton(R.string.notice_leave, (d, which) -> {
                        // onResult(false) runs before onClose, so the caller records the refusal
                        // before its close step runs.
                        onResult.invoke(false);
                        onClose.invoke();
                    })
                    .setCancelable(false)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
