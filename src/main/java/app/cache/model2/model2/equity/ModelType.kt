package app.cache.model2.model2.equity

/** One model type: a tab of the home template pager (its title and the type that picks its page). */
class ModelType(val id: Int, val name: String) {
    val classifyName: String
        get() = name

    fun type(): Int = id
}
