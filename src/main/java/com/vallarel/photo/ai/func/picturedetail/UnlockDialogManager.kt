/*
 * One shared instance builds and shows a new UnlockDialog on every call and returns it already
 * showing, so the caller can dismiss it later.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.app.Activity
import app.core.adapter.adapter.dialog.UnlockDialog
import app.model2.MediaTaskResult
import app.core.adapter.adapter.type.DetailType

/** Shows the unlock offer of a locked work. */
class UnlockDialogManager {
    /**
     * Earlier dialogs are not tracked, so two calls put up two dialogs.
     */
    fun showDialog(activity: Activity, type: DetailType, item: MediaTaskResult): UnlockDialog {
        val dialog = UnlockDialog(activity, type, item)
        dialog.show()
        return dialog
    }

    companion object {
        private val instance = UnlockDialogManager()

        @JvmStatic
        fun getInstance(): UnlockDialogManager = instance
    }
}
