package app.common.base

/** Intent keys of the picture detail. */
object DetailIntentKeys {
    const val url = "detail_position"
    const val title = "detail_page_type"
    const val flag = "detail_keep_current"

    @JvmStatic
    fun extraKey(): String = "detail_submit_input"
}
