package app.feature.core.common.manager.event

/** The app's event bus: keeps the registered objects (their @Subscribe methods take no event) until released. */
class AppEventBus private constructor() {

    private val subscribers = ArrayList<Any>()

    fun register(subscriber: Any) {
        synchronized(subscribers) {
            if (subscriber in subscribers) return
            subscribers.add(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        synchronized(subscribers) { subscribers.remove(subscriber) }
    }

    /** Unregisters every subscriber. */
    fun release() {
        synchronized(subscribers) { subscribers.clear() }
    }

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance(): AppEventBus = instance
    }
}
