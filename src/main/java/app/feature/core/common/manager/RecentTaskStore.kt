package app.feature.core.common.manager

import app.data.store.PreferenceStore

/** The last picture task the user made: its picture id (0: none) and its name, kept in the app's preferences. */
class RecentTaskStore private constructor() {

    fun lastPictureId(): Int = PreferenceStore.getInt(KEY_PICTURE_ID, 0)

    fun lastTaskName(): String = PreferenceStore.getString(KEY_TASK_NAME, "")

    companion object {
        const val KEY_PICTURE_ID = "recent_picture_id"
        const val KEY_TASK_NAME = "recent_task_name"

        private val instance = RecentTaskStore()

        @JvmStatic
        fun getInstance(): RecentTaskStore = instance
    }
}
