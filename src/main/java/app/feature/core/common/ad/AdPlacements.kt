package app.feature.core.common.ad

import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/** Ad placements of the home screen, from the shipped settings (res/values/app_settings.xml). */
object AdPlacements {

    @JvmStatic
    fun interstitialId(): String = Utils.getApp().getString(R.string.home_interstitial_id)
}
