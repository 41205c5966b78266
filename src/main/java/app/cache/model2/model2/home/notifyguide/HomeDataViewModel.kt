package app.cache.model2.model2.home.notifyguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.model2.model2.equity.AbortException

/**
 * Tabs of the home template pager, shared by the home screen (one instance for the app).
 * The two fixed tabs (photo, video) come from [load]; [state] carries the further categories.
 */
class HomeDataViewModel : ViewModel() {

    val state = MutableLiveData<ArrayList<AbortException>>()

    private var ready = false

    /** The model types (tabs) published so far. */
    fun modelTypes(): LiveData<ArrayList<AbortException>> = state

    fun photoType(): Int = TYPE_PHOTO

    fun videoType(): Int = TYPE_VIDEO

    /** The fixed tabs, titled [photoTitle] and [videoTitle]. */
    fun load(photoTitle: String, videoTitle: String): List<AbortException> =
        listOf(AbortException(TYPE_PHOTO, photoTitle), AbortException(TYPE_VIDEO, videoTitle))

    fun setup() {
        if (ready) return
        ready = true
        if (state.value == null) refresh()
    }

    /** Publishes the category tabs; no category source is wired here, so the fixed tabs stand alone. */
    fun refresh() {
        state.value = state.value ?: ArrayList()
    }

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2

        private val shared by lazy { HomeDataViewModel() }

        @JvmStatic
        fun getInstance(): HomeDataViewModel = shared
    }
}
