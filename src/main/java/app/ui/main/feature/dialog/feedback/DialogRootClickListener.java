/*
 * Debounced click listener for a ConstraintLayout root view: each accepted click only records its
 * time on the view through U and triggers no other action.
 */
package app.ui.main.feature.dialog.feedback;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;

public final class DialogRootClickListener
implements View.OnClickListener {
    public final View EXTRA_INDEX;
    public final long debounceMs;

    public DialogRootClickListener(View $receiver, long debounceMs) {
        this.EXTRA_INDEX = $receiver;
        this.debounceMs = debounceMs;
    }

    @Override
    public final void onClick(View RESULT_CANCELED) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - U.getLastClickTime(this.EXTRA_INDEX) > this.debounceMs || this.EXTRA_INDEX instanceof Checkable) {
            // Storing the time here restarts the window, so a second click 300 ms later with
            // debounceMs 500 is dropped.
            U.setLastClickTime(this.EXTRA_INDEX, currentClickTime);
            ConstraintLayout constraintLayout = (ConstraintLayout)this.EXTRA_INDEX;
        }
    }
}
