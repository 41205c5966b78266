package app.feature.core.common.bridge

import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/** How the home screen spaces its interstitial ads, from the shipped settings (res/values/app_settings.xml). */
object HomeAdConfig {

    /** Screens between two interstitial ads. */
    @JvmStatic
    fun adInterval(): Int = Utils.getApp().resources.getInteger(R.integer.home_ad_interval)
}
