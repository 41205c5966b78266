/*
 * Handles confirm taps with the same per-view throttle as the cancel listener. It then runs the
 * dialog's confirm callback, if one has been set, and always dismisses afterwards.
 */
package app.cache.model2.NotifyGuideDialog.remove.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.U;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final View targetView;
    public final long delay;
    public final AdSlotConfig fragment;

    public ConfirmClickListener(View view, long j, AdSlotConfig adSlotConfig) {
        this.targetView = view;
        this.delay = j;
        this.fragment = adSlotConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the delay window.
        if (currentTimeMillis - U.getLastClickTime(this.targetView) > this.delay || (this.targetView instanceof Checkable)) {
            U.setLastClickTime(this.targetView, currentTimeMillis);
            // targetView must be an AppCompatTextView, or this cast throws.
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.targetView;
            // The callback is read at tap time, so one set after the dialog was shown is still
            // used.
            Function0 callback = AdSlotConfig.binding(this.fragment);
            if (callback != null) {
                callback.invoke();
            }
            // Runs after the callback, so the callback runs while the fragment is still shown.
            this.fragment.dismiss();
        }
    }
}
