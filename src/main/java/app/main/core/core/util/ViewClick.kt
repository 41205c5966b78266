package app.main.core.core.util

import android.view.View
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

/** Click listener that drops clicks within [time] ms of the last accepted one (the time is kept on the view). */
fun View.clickWithTrigger(time: Long = 600L, block: () -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLastClickTime(this) > time) {
            setLastClickTime(this, now)
            block()
        }
    }
}
