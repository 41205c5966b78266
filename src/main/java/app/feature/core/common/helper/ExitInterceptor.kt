package app.feature.core.common.helper

import android.app.Activity
import com.vallarel.photo.ai.func.guide.PermissionGuidActivity

/**
 * The first back press that would leave the home screen in a run opens the permission guide instead,
 * while the app may not draw over other apps.
 */
object ExitInterceptor {

    @Volatile
    private var guideShown = false

    /** Runs [showGuide] and answers true when this back press is taken for the guide. */
    @JvmStatic
    fun interceptBack(activity: Activity, showGuide: () -> Unit): Boolean {
        if (guideShown || activity.isFinishing || PermissionGuidActivity.Companion().canDrawOverlay()) {
            return false
        }
        guideShown = true
        showGuide()
        return true
    }
}
