/*
 * Throttles taps on a view: a tap is accepted when more than throttleMs has passed since the last
 * accepted tap stored for that view, or when the view is Checkable, and accepting it only updates
 * that stored timestamp.
 */
package app.cache.base.base.feature.home;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;

public final class ThrottleClickListener implements View.OnClickListener {
    public final View $this_click;
    public final long $throttleMs;

    public ThrottleClickListener(View view, long throttleMs) {
        this.$this_click = view;
        this.$throttleMs = throttleMs;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // Drop repeated clicks inside the throttle window; checkable views always pass.
        if (currentTime - U.getLastClickTime(this.$this_click) > this.$throttleMs || (this.$this_click instanceof Checkable)) {
            U.setLastClickTime(this.$this_click, currentTime);
            // The cast throws ClassCastException if the view is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) this.$this_click;
        }
    }
}
