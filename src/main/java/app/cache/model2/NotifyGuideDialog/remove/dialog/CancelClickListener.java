/*
 * Handles cancel taps: it throttles rapid repeats per view through the last-click time stored by
 * U, and it dismisses the owning dialog without running any callback.
 */
package app.cache.model2.NotifyGuideDialog.remove.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import com.common.utils.U;

public final class CancelClickListener implements View.OnClickListener {
    public final View targetView;
    public final long delay;
    public final AdSlotConfig fragment;

    public CancelClickListener(View view, long j, AdSlotConfig adSlotConfig) {
        this.targetView = view;
        this.delay = j;
        this.fragment = adSlotConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With delay 800 and a last accepted tap at 1000, a tap at 1500 gives 500 and is ignored,
        // while one at 1900 gives 900 and goes through.
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the delay window.
        if (currentTimeMillis - U.getLastClickTime(this.targetView) > this.delay || (this.targetView instanceof Checkable)) {
            U.setLastClickTime(this.targetView, currentTimeMillis);
            // targetView must be an AppCompatButton, or this cast throws.
            AppCompatButton appCompatButton = (AppCompatButton) this.targetView;
            this.fragment.dismiss();
        }
    }
}
