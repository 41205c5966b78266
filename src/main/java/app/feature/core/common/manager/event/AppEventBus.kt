package app.feature.core.common.manager.event

import com.google.common.eventbus.EventBus

/** The app's event bus: registered objects get the events of their @Subscribe methods until released. */
class AppEventBus private constructor() {

    val bus = EventBus()
    private val subscribers = ArrayList<Any>()

    fun register(subscriber: Any) {
        synchronized(subscribers) {
            if (subscriber in subscribers) return
            subscribers.add(subscriber)
        }
        bus.register(subscriber)
    }

    /** Unregisters every subscriber. */
    fun release() {
        val all = synchronized(subscribers) { ArrayList(subscribers).also { subscribers.clear() } }
        all.forEach { bus.unregister(it) }
    }

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance(): AppEventBus = instance
    }
}
