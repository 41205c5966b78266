/*
 * Supplies shared Interpolator constants for animations: two androidx Material curves and a
 * quintic ease-out written inline, each created once when the class is initialized.
 */
package app.logger.anim.interpolate;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimationInterpolators {

    static {
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
    }

    /**
     * Material FastOutLinearIn curve.
     */
    public static final Interpolator FAST_OUT_LINEAR_IN =
            new FastOutLinearInInterpolator();

    /**
     * Material LinearOutSlowIn curve.
     */
    public static final Interpolator LINEAR_OUT_SLOW_IN =
            new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
    }

    /**
     * Quintic ease-out: (t - 1)^5 + 1.
     */
    public static final Interpolator FAST_OUT_EASE_OUT_QUINT = new Interpolator() {
        public float getInterpolation(float input) {
            // The pre-decrement shifts input by one before the first read, so every factor uses t
            // - 1; for t = 0.5 this gives (-0.5)^5 + 1 = 0.96875, and t = 0 and t = 1 map to 0 and
            // 1.
            return --input * input * input * input * input + 1;
        }
    };
}
