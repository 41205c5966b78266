package ads.core.slot

import android.app.Activity

/** The ad slot checked for an activity; no code records one, so none is found. */
object AdSlotConfig {

    class Slot(val type: Int)

    @JvmStatic
    fun getCheckedSlot(act: Activity): Slot? = null
}
