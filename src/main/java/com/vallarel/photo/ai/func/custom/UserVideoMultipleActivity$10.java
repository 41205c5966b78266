/*
 * Click listener that logs an analytics event and then opens the activity's media picker with 1 as
 * its first argument. Clicks are throttled per view by the time stored through U, except on
 * checkable views.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;
import com.vallarel.photo.ai.util.TwoCircleImageView;

import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;

public final class UserVideoMultipleActivity$10 implements View.OnClickListener {
    public final View $this_click;
    public final long $interval;
    public final UserVideoMultipleActivity this$0;

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (clickTime - U.getLastClickTime($this_click) > $interval || ($this_click instanceof Checkable)) {
            U.setLastClickTime($this_click, clickTime);
            TwoCircleImageView it = (TwoCircleImageView) $this_click;
            // The trailing 10 is a default mask with the second and fourth bits set, so those two
            // arguments, passed as null, take their defaults.
            AnalyticsLogger.logEvent(StringDecoder.decode(new byte[0], new byte[]{45, 33}), null, StringDecoder.decode(new byte[]{16}, new byte[]{34, -70}), null, 10, null);
            // Mask 2 defaults the second argument, so the false here is not used; $19 makes the
            // same call with 0.
            UserVideoMultipleActivity.pickMedia$default(this.this$0, 1, false, 2, null);
        }
    }

    public UserVideoMultipleActivity$10(View $receiver, long $interval, UserVideoMultipleActivity userVideoMultipleActivity) {
        this.$this_click = $receiver;
        this.$interval = $interval;
        this.this$0 = userVideoMultipleActivity;
    }
}
