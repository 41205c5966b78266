package app.feature.core.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today as a day string, for once-a-day prompts. */
object Clock {

    @JvmStatic
    fun now(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
