/*
 * Runs a suspend block in a new coroutine on the IO or Main dispatcher and returns its Job for
 * cancelling or joining.
 */
package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    fun launchOnIO(block: suspend () -> Unit): Job {
        // Each call makes a new scope, so the coroutine has no parent from the caller.
        return CoroutineScope(Dispatchers.IO).launch {
            block()
        }
    }

    fun launchOnMain(block: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            block()
        }
    }
}
