/*
 * Click listener that asks the outer activity's view model to refresh. Each accepted click stores
 * its time against the clicked view through U, so for a non-checkable view a further tap within
 * $interval milliseconds of it does nothing.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.U;

public final class UserVideoMultipleActivity$1 implements View.OnClickListener {
    public final View $this_click;
    /**
     * Minimum gap in milliseconds between accepted clicks; the test is strictly greater, so with
     * 500 and a last click at 1000 a tap at 1500 is still dropped.
     */
    public final long $interval;
    public final UserVideoMultipleActivity this$0;

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (clickTime - U.getLastClickTime($this_click) > $interval || ($this_click instanceof Checkable)) {
            U.setLastClickTime($this_click, clickTime);
            AppCompatTextView it = (AppCompatTextView) $this_click;
            UserVideoMultipleActivity.access$getViewModel$p(this.this$0).refresh();
        }
    }

    public UserVideoMultipleActivity$1(View $receiver, long $interval, UserVideoMultipleActivity userVideoMultipleActivity) {
        this.$this_click = $receiver;
        this.$interval = $interval;
        this.this$0 = userVideoMultipleActivity;
    }
}
