package app.core.common.module.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.data.store.PreferenceStore
import com.melvozo.picpik.aigpt.cn.R

/** Permission checks of the picture detail; a refusal is told to the user. */
object PermissionHelper {
    @JvmStatic
    fun getInstance(): PermissionHelper = this

    fun showDenied(activity: Activity) {
        Toast.makeText(activity, R.string.hh, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hasPermission(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the user may still be asked (not refused for good); without an activity this is unknown, so yes. */
    @JvmStatic
    fun needsRationale(permission: String): Boolean =
        !PreferenceStore.getBoolean("denied_" + permission, false)
}
