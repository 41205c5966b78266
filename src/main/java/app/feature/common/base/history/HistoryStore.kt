package app.feature.common.base.history

import app.data.store.PreferenceStore
import app.model2.TemplateVideoInfo

/** Templates the user opened from the home list, newest first (ids in the preferences, at most 50). */
class HistoryStore {
    fun save(item: TemplateVideoInfo) {
        val ids = getIds().toMutableList()
        ids.remove(item.templateId)
        ids.add(0, item.templateId)
        PreferenceStore.putString(KEY, ids.take(50).joinToString(","))
    }

    fun getIds(): List<Int> =
        PreferenceStore.getString(KEY, "").split(",").mapNotNull { it.toIntOrNull() }

    companion object {
        private const val KEY = "detail_history"
        private val instance = HistoryStore()

        @JvmStatic
        fun getInstance(): HistoryStore = instance
    }
}
