/*
 * Dismisses a FeedbackBottomDialog when its bound view is clicked, dropping repeat clicks that
 * arrive inside the debounce window, which is measured from a per-view click time that U keeps.
 */
package app.ui.main.feature.dialog.feedback;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.common.utils.U;

public final class CloseClickListener
implements View.OnClickListener {
    public final View EXTRA_INDEX;
    public final long debounceMs;
    public final FeedbackBottomDialog EXTRA_TYPE;

    public CloseClickListener(View $receiver, long debounceMs, FeedbackBottomDialog EXTRA_TYPE) {
        this.EXTRA_INDEX = $receiver;
        this.debounceMs = debounceMs;
        this.EXTRA_TYPE = EXTRA_TYPE;
    }

    @Override
    public final void onClick(View RESULT_CANCELED) {
        long currentClickTime = System.currentTimeMillis();
        // A click passes only if more than debounceMs has elapsed since the last recorded click
        // (for example, 600 ms after it with debounceMs 500); Checkable views always pass.
        if (currentClickTime - U.getLastClickTime(this.EXTRA_INDEX) > this.debounceMs || this.EXTRA_INDEX instanceof Checkable) {
            U.setLastClickTime(this.EXTRA_INDEX, currentClickTime);
            ImageView imageView = (ImageView)this.EXTRA_INDEX;
            U.dismissSafely(this.EXTRA_TYPE);
        }
    }
}
