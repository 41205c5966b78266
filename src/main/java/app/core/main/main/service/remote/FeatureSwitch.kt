package app.core.main.main.service.remote

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Whether pictures go to the server as a task (on) or as a plain upload (off); setting in res/values/photo_tools.xml. */
object FeatureSwitch {
    @JvmStatic
    fun isOn(): Boolean = appContext().resources.getBoolean(R.bool.detail_task_mode)
}
