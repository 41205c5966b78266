package app.picker.core.common.config

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.ImageEngine

/** The picker's shared settings as the photo screens use them: the image engine of the current selector, and its release. */
object SelectionConfig {

    @JvmStatic
    var imageEngine: ImageEngine?
        get() = SelectorProviders.getInstance().selectorConfig.imageEngine
        set(value) {
            SelectorProviders.getInstance().selectorConfig.imageEngine = value
        }

    /** Drops the selector settings of the closed picker. */
    @JvmStatic
    fun destroy() {
        SelectorProviders.getInstance().destroy()
    }
}
