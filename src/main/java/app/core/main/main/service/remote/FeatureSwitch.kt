package app.core.main.main.service.remote

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Whether pictures go to the server as a task (on) or as a plain upload (off); setting in res/values/p2.xml. */
object FeatureSwitch {
    @JvmStatic
    fun isOn(): Boolean = appContext().resources.getBoolean(R.bool.p2_detail_task_mode)
}
