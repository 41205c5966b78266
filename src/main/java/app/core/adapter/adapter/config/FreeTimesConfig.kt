package app.core.adapter.adapter.config

import app.core.adapter.adapter.type.DetailType
import app.data.store.PreferenceStore
import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Free makes left per detail type (counted down in the preferences from the setting in res/values/photo_tools.xml). */
object FreeTimesConfig {
    @JvmStatic
    fun getFreeTimes(type: DetailType): Int {
        if (type == DetailType.NONE) return 0
        val limit = appContext().resources.getInteger(R.integer.detail_free_limit)
        return (limit - PreferenceStore.getInt("free_used_" + type.name, 0)).coerceAtLeast(0)
    }

    /** A make of this type was sent: one free make less. */
    @JvmStatic
    fun countMake(type: DetailType) {
        PreferenceStore.putInt("free_used_" + type.name, PreferenceStore.getInt("free_used_" + type.name, 0) + 1)
    }
}
