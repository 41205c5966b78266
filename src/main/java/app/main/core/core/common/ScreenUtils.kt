/*
 * Reads pixel sizes from the display metrics. Height uses the passed context and width the
 * application context.
 */
package app.main.core.core.common

import android.content.Context
import com.common.utils.appContext

/** Screen size in pixels. */
object ScreenUtils {

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = appContext().resources.displayMetrics.widthPixels
}
