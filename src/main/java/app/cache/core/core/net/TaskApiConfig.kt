package app.cache.core.core.net

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Address of the generation-task service, shipped as a setting (res/values/sdk_tasks_events.xml). */
object TaskApiConfig {

    fun adMainSlot(): String = appContext().getString(R.string.task_api_url)
}
