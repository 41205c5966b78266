package app.cache.model2.model2.home.notifyguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.model2.model2.equity.ModelType
import app.codec.zlib.util.text.ApiClient2
import app.model2.TemplateVideoInfo
import app.model2.VideoList2
import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/**
 * Tabs of the home template pager, shared by the home screen (one instance for the app).
 * The two fixed tabs (photo, video) come from [load]; [state] carries the further categories.
 */
class HomeDataViewModel : ViewModel() {

    val state = MutableLiveData<ArrayList<ModelType>>()

    private var ready = false

    /** The model types (tabs) published so far. */
    fun modelTypes(): LiveData<ArrayList<ModelType>> = state

    fun photoType(): Int = TYPE_PHOTO

    fun videoType(): Int = TYPE_VIDEO

    /** The fixed tabs, titled [photoTitle] and [videoTitle]. */
    fun load(photoTitle: String, videoTitle: String): List<ModelType> =
        listOf(ModelType(TYPE_PHOTO, photoTitle), ModelType(TYPE_VIDEO, videoTitle))

    fun setup() {
        if (ready) return
        ready = true
        if (state.value == null) refresh()
    }

    /** Publishes the category tabs; no category source is wired here, so the fixed tabs stand alone. */
    fun refresh() {
        state.value = state.value ?: ArrayList()
    }

    /** The model type a "recommended model" link opens: the first published category, 0 while none is. */
    fun recommendModelId(): Int = state.value?.firstOrNull()?.id ?: 0

    /** Loads the picture [id] (a deep link's picture detail); [onLoaded] gets it, or null when the load fails or finds none. */
    fun loadPicture(id: Int, onLoaded: (TemplateVideoInfo?) -> Unit) {
        val params = hashMapOf<String, Any>("id" to id)
        ApiClient2.INSTANCE.postJson(appContext().getString(R.string.picture_url), params, VideoList2::class.java,
            object : ApiClient2.Launcher<VideoList2> {
                override fun onSuccess(result: VideoList2) {
                    onLoaded(result.videoList?.firstOrNull())
                }

                override fun onFail(code: Int, message: String?) {
                    onLoaded(null)
                }
            })
    }

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2

        private val shared by lazy { HomeDataViewModel() }

        @JvmStatic
        fun getInstance(): HomeDataViewModel = shared
    }
}
