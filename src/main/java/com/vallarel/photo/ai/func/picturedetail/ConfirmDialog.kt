package com.vallarel.photo.ai.func.picturedetail

import android.app.AlertDialog
import android.content.Context
import com.melvozo.picpik.aigpt.cn.R

/** Asks to go on; "OK" runs the action. */
class ConfirmDialog(context: Context, private val onConfirm: () -> Unit) {
    private val dialog = AlertDialog.Builder(context)
        .setMessage(R.string.np)
        .setPositiveButton(R.string.p2_confirm) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.p2_cancel, null)
        .create()

    fun show() {
        dialog.show()
    }
}
