/*
 * Posts an empty JSON body to the config address from the app's resources and passes the answer
 * map to RemoteConfig's update. A volatile running flag turns away calls made while a request is
 * out, and both callbacks clear it, so a failed request lets the next sync try again.
 */
package app.feature.core.common.config

import app.codec.zlib.util.text.ApiClient2
import app.ui.main.feature.config.RemoteConfig
import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/** Fetches the remote configuration (key -> text) into RemoteConfig; one request at a time. */
class ConfigSyncer private constructor() {

    @Volatile
    private var running = false

    fun sync() {
        // A second call while a request is out returns here and starts nothing.
        if (running) return
        running = true
        ApiClient2.INSTANCE.postJson(
            Utils.getApp().getString(R.string.config_url),
            HashMap(),
            HashMap::class.java,
            object : ApiClient2.Launcher<HashMap<*, *>> {
                override fun onSuccess(data: HashMap<*, *>) {
                    running = false
                    RemoteConfig.Companion().getInstance().update(data)
                }

                override fun onFail(errorCode: Int, errorMessage: String?) {
                    running = false
                }
            })
    }

    companion object {
        private val instance = ConfigSyncer()

        @JvmStatic
        fun getInstance(): ConfigSyncer = instance
    }
}
