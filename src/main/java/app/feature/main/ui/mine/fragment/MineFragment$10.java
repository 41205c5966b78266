/*
 * Debounced listener that opens the dialog from Callback2.Companion with the clicked view's
 * context, so the view must be an ImageView. A click counts only when more than $interval ms have
 * passed since the time U last recorded for the view, or when the view is Checkable; with 500 ms,
 * a click 400 ms after the last counted one is dropped.
 */
package app.feature.main.ui.mine.fragment;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.common.utils.U;

import app.cache.model2.ui.dialog.base.Callback2;

public final class MineFragment$10 implements View.OnClickListener {
    public final long $interval;
    public final View $view;

    public MineFragment$10(View view, long interval) {
        this.$view = view;
        this.$interval = interval;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - U.getLastClickTime(this.$view);
        long interval = this.$interval;
        View view = this.$view;
        if (elapsed > interval || (view instanceof Checkable)) {
            U.setLastClickTime(view, currentTimeMillis);
            ImageView imageView = (ImageView) view;
            Callback2.Companion.show(imageView.getContext());
        }
    }
}
