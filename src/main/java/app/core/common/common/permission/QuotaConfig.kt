package app.core.common.common.permission

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** How many pictures a free user may make (setting in res/values/photo_tools.xml). */
class QuotaConfig {
    fun freeLimit(): Int = appContext().resources.getInteger(R.integer.detail_free_limit)

    companion object {
        private val instance = QuotaConfig()

        @JvmStatic
        fun getInstance(): QuotaConfig = instance
    }
}
