package app.core.main.main.net.urls

import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** Addresses of the picture tasks (settings in res/values/photo_tools.xml, this machine). */
object ApiUrls {
    @JvmStatic
    fun uploadUrl(): String = appContext().getString(R.string.detail_upload_url)

    @JvmStatic
    fun submitUrl(): String = appContext().getString(R.string.detail_submit_url)

    @JvmStatic
    fun queryUrl(): String = appContext().getString(R.string.detail_query_url)
}
