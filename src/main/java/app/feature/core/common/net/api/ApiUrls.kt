package app.feature.core.common.net.api

import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/** Addresses of the app's API (settings in res/values/home_api.xml). */
object ApiUrls {

    @JvmStatic
    fun userInfo(): String = Utils.getApp().getString(R.string.user_info_url)

    @JvmStatic
    fun appUpdate(): String = Utils.getApp().getString(R.string.app_update_url)
}
