package app.cache.model2.model2.config

import app.main.core.core.mode.CaptureState

/** Constants of the home tab. */
object Constants {
    /** Camera mode the home tab opens the camera in. */
    @JvmField
    val FROM_HOME: CaptureState = CaptureState.CAPTURED

    /** CountStore key of the free makes left. */
    const val FREE_MAKE_COUNT = "free_make_count"
}
