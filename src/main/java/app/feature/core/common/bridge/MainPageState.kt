package app.feature.core.common.bridge

/** State of the home screen shared with the rest of the app. */
object MainPageState {

    @Volatile
    var resumed = false
        private set

    @Volatile
    private var synced = false

    @JvmStatic
    fun setResumed(value: Boolean) {
        resumed = value
    }

    /** True the first time it is asked in a run of the app: the start-up sync has not run yet. */
    @JvmStatic
    @Synchronized
    fun needsSync(): Boolean {
        if (synced) return false
        synced = true
        return true
    }
}
