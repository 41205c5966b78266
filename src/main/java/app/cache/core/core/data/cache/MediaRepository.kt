package app.cache.core.core.data.cache

import app.model2.MediaTaskResult

/** The generated media the task list last reported, for the screens that show them. */
class MediaRepository private constructor() {

    val list = ArrayList<MediaTaskResult>()

    fun updateList(results: List<MediaTaskResult>) {
        list.clear()
        list.addAll(results)
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MediaRepository() }
    }
}
