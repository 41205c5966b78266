package com.vallarel.photo.ai.func.picturedetail

import app.core.main.main.net.HttpClient
import app.feature.common.base.model.TemplatePage
import app.feature.common.base.net.RequestHelper
import app.model2.PageResult2
import app.model2.TemplateVideoInfo
import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/** The templates the picture detail swipes through, handed over by the list that opens it; more pages come from the list address. */
object PictureDetailList {
    @JvmStatic
    val picList: ArrayList<TemplateVideoInfo> = ArrayList()

    /** Loads page [page] of [size] templates (setting res/values/photo_tools.xml). */
    @JvmStatic
    fun fetch(page: Int, size: Int, callback: RequestHelper.Callback2<TemplatePage>) {
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["size"] = size
        HttpClient.post(appContext().getString(R.string.detail_list_url), params, PageResult2::class.java,
            object : HttpClient.Callback<PageResult2>() {
                override fun onSuccess(data: PageResult2) {
                    val result = TemplatePage(data.videoTemplateVoList ?: ArrayList())
                    result.setPage(page)
                    result.setTotal(data.total)
                    callback.onSuccess(result)
                }

                override fun onFail(code: Int, msg: String) {
                    callback.onFail(code, msg)
                }
            })
    }
}
