package app.core.common.common.feature.paging

/** Size of a template page: a shorter page is the last one. */
class PageLimiter(val pageSize: Int = 20) {
    fun isLastPage(size: Int): Boolean = size < pageSize

    companion object {
        private val instance = PageLimiter()

        @JvmStatic
        fun getInstance(): PageLimiter = instance
    }
}
