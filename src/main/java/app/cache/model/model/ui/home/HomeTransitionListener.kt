/*
 * Drives the home screen MotionLayout's side effects. When a transition starts, it logs an
 * analytics event once, guarded by a boolean ref shared with the caller. While the transition
 * moves, it sets the small type layout's alpha from the progress. The trigger and completion
 * callbacks do nothing.
 */
package app.cache.model.model.ui.home

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.jvm.internal.Ref

import app.analytics.log.AnalyticsLogger
import app.util.codec.codec.codec.StringDecoder
import app.cache.model2.model2.home.notifyguide.HomeFragment

class HomeTransitionListener(
    private val animStart: Ref.BooleanRef,
    private val fragment: HomeFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {

        // Logged only for the first transition
        if (animStart.element) {

            AnalyticsLogger.logSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf(-71, 87)))

            // Clearing the shared flag stops later starts from logging again, unless the caller
            // sets it back to true.
            animStart.element = false
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {

        // The small type layout fades in over the second half of the transition
        when {
            // At progress 0.3 the alpha is 0, at 0.6 it is 0.6 and at 0.9 it is 1. The view
            // therefore jumps from hidden to about half visible just past the midpoint.
            progress > 0.5 -> {
                when {
                    progress > 0.8 -> {
                        fragment.binding.layoutHomeTypeSmall.alpha = 1F
                    }

                    else -> {
                        fragment.binding.layoutHomeTypeSmall.alpha = progress
                    }
                }
            }

            else -> {
                fragment.binding.layoutHomeTypeSmall.alpha = 0F
            }
        }

    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit
}
