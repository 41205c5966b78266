/*
 * Posts an empty body to the update address, turns the answer map back into JSON through Gson and
 * builds an AppUpdateInfo from it and the installed package info. The prompt opens with the source
 * "home" only when the answer's versionCode is above the installed long version code and the
 * activity is not finishing. A failed request does nothing.
 */
package app.feature.core.common.upgrade

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat
import app.codec.zlib.util.text.ApiClient2
import app.feature.core.common.net.api.ApiUrls
import app.guide.UpdateActivity
import app.image.appinfo.AppUpdateInfo
import com.google.gson.Gson
import org.json.JSONObject

/** Asks the update service for the latest version and shows the update prompt when it is newer than this one. */
class AppUpdateChecker private constructor() {

    fun check(activity: Activity) {
        val app = activity.applicationContext
        ApiClient2.INSTANCE.postJson(
            ApiUrls.appUpdate(),
            HashMap(),
            HashMap::class.java,
            object : ApiClient2.Launcher<HashMap<*, *>> {
                override fun onSuccess(data: HashMap<*, *>) {
                    val installed = app.packageManager.getPackageInfo(app.packageName, 0)
                    val info = AppUpdateInfo(JSONObject(Gson().toJson(data)), installed)
                    // Example: installed 41 and an answer of 42 open the prompt, but 42 against 42
                    // does not.
                    if (info.versionCode > PackageInfoCompat.getLongVersionCode(installed) && !activity.isFinishing) {
                        UpdateActivity.show(activity, info, SOURCE)
                    }
                }

                override fun onFail(errorCode: Int, errorMessage: String?) {}
            })
    }

    companion object {
        private const val SOURCE = "home"
        private val instance = AppUpdateChecker()

        @JvmStatic
        fun getInstance(): AppUpdateChecker = instance
    }
}
