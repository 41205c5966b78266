package app.feature.core.common.ui.home

/** Whether the home screen is in the middle of something that a back press must not interrupt. */
class RuntimeState private constructor() {

    @Volatile
    var busy = false

    fun isBusy(): Boolean = busy

    companion object {
        private val instance = RuntimeState()

        @JvmStatic
        fun getInstance(): RuntimeState = instance
    }
}
