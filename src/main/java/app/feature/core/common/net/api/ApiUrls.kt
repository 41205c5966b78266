package app.feature.core.common.net.api

import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/** Addresses of the app's API (settings in res/values/w2.xml). */
object ApiUrls {

    @JvmStatic
    fun userInfo(): String = Utils.getApp().getString(R.string.w2_user_info_url)

    @JvmStatic
    fun appUpdate(): String = Utils.getApp().getString(R.string.w2_app_update_url)
}
