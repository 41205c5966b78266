/*
 * Keeps at most one AlertDialog open for the picture detail. Each show first dismisses the
 * previous dialog, then keeps the new one in current, and dismiss clears it.
 */
package app.core.common.common.dialog

import android.app.Activity
import android.app.AlertDialog
import com.melvozo.picpik.aigpt.cn.R

/** The picture detail's dialogs: the hair-switch confirmation and the tips dialog; one shows at a time. */
object DialogHelper {
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    private var current: AlertDialog? = null

    fun show(activity: Activity, callback: Callback) {
        dismiss()
        current = AlertDialog.Builder(activity)
            .setMessage(R.string.np)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> callback.onConfirm() }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> callback.onCancel() }
            .show()
    }

    fun show(activity: Activity, config: TipsDialogConfig) {
        dismiss()
        val builder = AlertDialog.Builder(activity).setTitle(config.title).setMessage(config.message)
        // The content view is built by the provider only when the dialog is shown. Without a
        // provider, the dialog shows just title and message.
        config.contentProvider?.let { builder.setView(it()) }
        // With no onRetry, confirm only closes the dialog.
        builder.setPositiveButton(R.string.dialog_confirm) { _, _ -> config.onRetry?.invoke() }
        builder.setNegativeButton(R.string.dialog_cancel, null)
        current = builder.show()
    }

    fun dismiss() {
        current?.let { if (it.isShowing) it.dismiss() }
        current = null
    }
}
