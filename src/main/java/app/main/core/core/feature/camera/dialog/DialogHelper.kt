package app.main.core.core.feature.camera.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.melvozo.picpik.aigpt.cn.R

/** The camera screen's confirm dialog: OK runs the action, cancel closes the dialog. */
class DialogHelper {

    fun showConfirm(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.p1_camera_leave_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
