/*
 * Runs a block on the main thread: directly when already there, otherwise posted to a main-looper
 * Handler.
 */
package app.cache.core.core.util

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object ThreadHelper {

    private val main = Handler(Looper.getMainLooper())

    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
