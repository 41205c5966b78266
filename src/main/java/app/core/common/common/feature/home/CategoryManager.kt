package app.core.common.common.feature.home

/** The template category the home lists show; the detail pages it further while it stays current. */
class CategoryManager {
    var currentId: Int = -1

    companion object {
        private val instance = CategoryManager()

        @JvmStatic
        fun getInstance(): CategoryManager = instance
    }
}
