/*
 * Closes the feedback dialog on a click, ignoring clicks that come within the given delay of the
 * view's last recorded click.
 */
package app.ui.main.feature.dialog.feedback;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.common.utils.U;

public final class DismissClickListener
implements View.OnClickListener {
    public final View EXTRA_INDEX;
    public final long EXTRA_ENABLED;
    public final FeedbackBottomDialog EXTRA_TYPE;

    public DismissClickListener(View $receiver, long delay, FeedbackBottomDialog EXTRA_TYPE) {
        this.EXTRA_INDEX = $receiver;
        this.EXTRA_ENABLED = delay;
        this.EXTRA_TYPE = EXTRA_TYPE;
    }

    @Override
    public final void onClick(View RESULT_CANCELED) {
        long currentClickTime = System.currentTimeMillis();
        // A click passes when more than the delay has gone by since the view's last recorded
        // click, or whenever the view is Checkable. With delay 800 and a last click at 1000, a
        // click at 1800 is ignored and one at 1801 passes.
        if (currentClickTime - U.getLastClickTime(this.EXTRA_INDEX) > this.EXTRA_ENABLED || this.EXTRA_INDEX instanceof Checkable) {
            U.setLastClickTime(this.EXTRA_INDEX, currentClickTime);
            FrameLayout frameLayout = (FrameLayout)this.EXTRA_INDEX;
            U.dismissSafely(this.EXTRA_TYPE);
        }
    }
}
