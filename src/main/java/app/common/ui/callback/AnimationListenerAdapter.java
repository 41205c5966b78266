/*
 * Base animation listener whose start and repeat callbacks are empty, so subclasses implement only
 * onAnimationEnd.
 */
package app.common.ui.callback;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
