package app.cache.core.core

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Settings of the generation-task requests, shipped with the app (res/values/sdk_tasks_events.xml). */
class AppConfig private constructor() {

    /** The app's id the task service files the tasks under. */
    val codeTwo: String
        get() = appContext().getString(R.string.task_app_id)

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfig() }
    }
}
