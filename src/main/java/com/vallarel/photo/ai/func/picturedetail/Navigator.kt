package com.vallarel.photo.ai.func.picturedetail

import app.data.store.PreferenceStore

/**
 * The screen the picked photo is for (the failed-tips picture differs for the avatar and results
 * screens); the companion keeps the picked photo's settings.
 */
enum class Navigator {
    AvatarListActivity,
    CommonResultsActivity,
    Other;

    companion object {
        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            PreferenceStore.putBoolean(key, value)
        }

        @JvmStatic
        fun putString(key: String, value: String) {
            PreferenceStore.putString(key, value)
        }
    }
}
