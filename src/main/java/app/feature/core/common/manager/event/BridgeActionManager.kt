package app.feature.core.common.manager.event

import android.app.Activity

/** Actions handed to the app from outside (an "action" link) that need a screen to run on. */
class BridgeActionManager private constructor() {

    private val pending = ArrayList<(Activity) -> Unit>()

    fun post(action: (Activity) -> Unit) {
        synchronized(pending) { pending.add(action) }
    }

    /** Runs the waiting actions on the activity [host] gives. */
    fun handle(host: () -> Activity) {
        val actions = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (actions.isEmpty()) return
        val activity = host()
        actions.forEach { it(activity) }
    }

    companion object {
        private val instance = BridgeActionManager()

        @JvmStatic
        fun getInstance(): BridgeActionManager = instance
    }
}
