package app.feature.common.data.usage.quota

import app.cache.model2.model2.config.Constants
import app.cache.model2.model2.data.CountStore

/** The free-use quota of the custom video: the free makes left (CountStore's FREE_MAKE_COUNT); a make uses one. */
class RootView {
    fun getCount(): Int = CountStore.getCount(Constants.FREE_MAKE_COUNT)

    fun consume() {
        CountStore.setCount(Constants.FREE_MAKE_COUNT, (getCount() - 1).coerceAtLeast(0))
    }

    companion object {
        private val instance = RootView()

        fun getInstance(): RootView = instance
    }
}
