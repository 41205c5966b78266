package app.cache.model2.model2.equity

/** One tab of the home template pager: its title and the type that picks the page shown under it. */
class AbortException(val classifyName: String, private val type: Int) {
    fun type(): Int = type
}
