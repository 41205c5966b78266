/*
 * Builds the AlertDialog once, at construction, and each call to show reuses that instance. Only
 * the positive button calls onConfirm; the cancel button just dismisses the dialog.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.app.AlertDialog
import android.content.Context
import com.melvozo.picpik.aigpt.cn.R

/** Asks to go on; "OK" runs the action. */
class ConfirmDialog(context: Context, private val onConfirm: () -> Unit) {
    private val dialog = AlertDialog.Builder(context)
        .setMessage(R.string.np)
        .setPositiveButton(R.string.dialog_confirm) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.dialog_cancel, null)
        .create()

    fun show() {
        dialog.show()
    }
}
