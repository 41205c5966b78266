/*
 * Click listener that opens the activity's picker with its default first argument, the same call
 * $15 makes, without casting the clicked view to a specific type. Clicks closer than $interval to
 * the last accepted one are ignored unless the view is checkable.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

public final class UserVideoMultipleActivity$20 implements View.OnClickListener {
    public final View $this_click;
    public final long $interval;
    public final UserVideoMultipleActivity this$0;

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (clickTime - U.getLastClickTime($this_click) > $interval || ($this_click instanceof Checkable)) {
            U.setLastClickTime($this_click, clickTime);
            UserVideoMultipleActivity.openPicker$default(this.this$0, null, 1, null);
        }
    }

    public UserVideoMultipleActivity$20(View $receiver, long $interval, UserVideoMultipleActivity userVideoMultipleActivity) {
        this.$this_click = $receiver;
        this.$interval = $interval;
        this.this$0 = userVideoMultipleActivity;
    }
}
