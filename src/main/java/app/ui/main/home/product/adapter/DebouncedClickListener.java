/*
 * Forwards a tap on a bound row to the adapter's callback only when the delay window has passed
 * since this view's stored last-click time. Checkable views always pass through.
 */
package app.ui.main.home.product.adapter;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

import app.model2.MediaTaskResult;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final long delayMs;
    public final IndividualProductAdapter adapter;
    public final MediaTaskResult item;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted taps update the stored time. For example, with delayMs 800, a tap 500 ms
        // after the last accepted one is dropped.
        if (currentTime - U.getLastClickTime(this.view) > this.delayMs || this.view instanceof Checkable) {
            U.setLastClickTime(this.view, currentTime);
            IndividualProductAdapter.access(this.adapter, this.item);
        }

    }

    public DebouncedClickListener(View view, long delayMs, IndividualProductAdapter adapter, MediaTaskResult item) {
        this.view = view;
        this.delayMs = delayMs;
        this.adapter = adapter;
        this.item = item;
    }
}
