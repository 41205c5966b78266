/*
 * Dismisses the award dialog when its action button is clicked, ignoring clicks that come too soon
 * after the previous one.
 */
package app.common;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

public final class ButtonClickListener implements View.OnClickListener {

    public final long interval;

    public final AwardDialog dialog;
    public final View targetView;

    public ButtonClickListener(View view, long j, AwardDialog awardDialog) {
        this.targetView = view;
        this.interval = j;
        this.dialog = awardDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The last click time is stored per view by U. With interval 800, clicks at 1000 and 1500
        // differ by 500, so the second is ignored; Checkable views always pass.
        if (currentTimeMillis - U.getLastClickTime(targetView) > interval || (this.targetView instanceof Checkable)) {
            U.setLastClickTime(targetView, currentTimeMillis);
            U.tryDismiss(dialog);
        }
    }
}
