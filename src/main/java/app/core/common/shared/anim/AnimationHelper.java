/*
 * Runs alpha animations on a view. playLoop keeps one endless pulse per view in a weak map.
 * fadeOut cancels that pulse and any running property animation, then fades to transparent and
 * calls the listener. showFade starts from transparent and fades back in over the same 300 ms.
 */
package app.core.common.shared.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** The task state view's animations: fade out, fade in, and a soft pulse while a task runs. */
public final class AnimationHelper {
    public static final AnimationHelper INSTANCE = new AnimationHelper();

    private final Animations animator = new Animations();

    public Animations getAnimator() {
        return animator;
    }

    public static final class Animations {
        /**
         * Keyed weakly by view, with at most one pulse per view.
         */
        private final Map<View, ObjectAnimator> pulses = new WeakHashMap<>();

        public void fadeOut(View view, Animator.AnimatorListener listener) {
            ObjectAnimator running = pulses.remove(view);
            if (running != null) {
                running.cancel();
            }
            view.animate().cancel();
            view.animate().alpha(0f).setDuration(300L).setListener(listener).start();
        }

        public void showFade(View view) {
            view.setAlpha(0f);
            // Clearing the listener stops one left by an earlier fadeOut on this view's animator
            // from firing at the end of the fade-in.
            view.animate().alpha(1f).setDuration(300L).setListener(null).start();
        }

        public void playLoop(View view) {
            view.setAlpha(1f);
            // Goes from 1 to 0.6 in 800 ms and back again, so one full cycle takes 1.6 s.
            ObjectAnimator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.6f);
            pulse.setDuration(800L);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            // Replacing an entry cancels the pulse it held, so a second playLoop on the same view
            // never leaves two pulses running.
            ObjectAnimator previous = pulses.put(view, pulse);
            if (previous != null) {
                previous.cancel();
            }
            pulse.start();
        }
    }
}
