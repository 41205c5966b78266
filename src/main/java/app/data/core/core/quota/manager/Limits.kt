package app.data.core.core.quota.manager

import app.data.store.PreferenceStore

/** Daily limits of prompt generation: per picture source, and one prompt per template at a time. */
class Limits {
    private val running = HashSet<String>()

    fun cameraMax(): Int = PreferenceStore.getInt(KEY_CAMERA, 0)

    fun galleryMax(): Int = PreferenceStore.getInt(KEY_GALLERY, 0)

    /** True when this picture is not yet being made for this prompt (the request may go; it counts as running until [release]). */
    fun fits(data: String, promptId: Int): Boolean = running.add(promptId.toString() + "|" + data)

    /** The making of this picture for this prompt has ended (done or failed): it may be asked for again. */
    fun release(data: String, promptId: Int) {
        running.remove(promptId.toString() + "|" + data)
    }

    companion object {
        private const val KEY_CAMERA = "limit_camera_count"
        private const val KEY_GALLERY = "limit_gallery_count"
        private val instance = Limits()

        @JvmStatic
        fun getInstance(): Limits = instance
    }
}
