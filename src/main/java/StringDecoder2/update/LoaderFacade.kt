package StringDecoder2.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import app.feature.core.common.net.api.ApiUrls
import com.common.utils.showToastRes
import com.melvozo.picpik.aigpt.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The settings page's update check: asks the update service (ApiUrls.appUpdate) for the latest
 * version; its answer carries the version code and the download address. The request's form (a POST
 * of "{}") and the answer's keys (versionCode, url) are guesses: no file shows the update service's API.
 */
object LoaderFacade {
    private const val KEY_VERSION_CODE = "versionCode"
    private const val KEY_URL = "url"
    private val client = OkHttpClient()

    suspend fun hasNewVersion(context: Context): Boolean {
        val url = ApiUrls.appUpdate()
        val latest = withContext(Dispatchers.IO) { fetchLatest(url) }
        return latest != null && isNewer(context, latest)
    }

    /** Opens the download address when a newer version exists, else says this one is the latest. */
    fun checkUpgrade(activity: ComponentActivity) {
        activity.lifecycleScope.launch {
            val url = ApiUrls.appUpdate()
            val latest = withContext(Dispatchers.IO) { fetchLatest(url) }
            if (latest == null) return@launch
            if (isNewer(activity, latest)) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.optString(KEY_URL))))
            } else {
                showToastRes(R.string.a05)
            }
        }
    }

    private fun isNewer(context: Context, latest: JSONObject): Boolean {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0)
        return latest.optLong(KEY_VERSION_CODE) > PackageInfoCompat.getLongVersionCode(installed)
    }

    private fun fetchLatest(url: String): JSONObject? = try {
        val request = Request.Builder().url(url)
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) JSONObject(response.body!!.string()) else null
        }
    } catch (e: Exception) {
        null
    }
}
