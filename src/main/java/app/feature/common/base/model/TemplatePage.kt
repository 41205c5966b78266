package app.feature.common.base.model

import app.model2.TemplateVideoInfo

/** A page of templates for the detail: the list, its page number and total, and the progress it carries. */
class TemplatePage(val list: ArrayList<TemplateVideoInfo>) {
    private var page = 0
    private var total = 0
    private var progress = 0

    fun setPage(page: Int) { this.page = page }
    fun getPage(): Int = page
    fun setTotal(total: Int) { this.total = total }
    fun getTotal(): Int = total
    fun setProgress(progress: Int) { this.progress = progress }
    fun getProgress(): Int = progress
}
