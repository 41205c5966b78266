/*
 * Click listener for the generate action: it checks that the user is premium or still has uses
 * left, reads the two chosen photo URLs from the binding and the last resource result from the
 * video view model, then starts video setup, consumes one use, clears the activity state and logs
 * an event. Without premium or uses it shows the upgrade tip instead.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoMultipleBinding;

import app.cache.model2.AdPreferences;
import app.cache.model2.ResourceResult;
import app.feature.common.data.usage.quota.RootView;
import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;

public final class UserVideoMultipleActivity$21 implements View.OnClickListener {
    public final View $this_click;
    public final long $interval;
    public final UserVideoMultipleActivity this$0;
    /**
     * Binding of the activity's layout, used to read the image URLs of videoPhoto1 and
     * videoPhoto2.
     */
    public final ActivityUserVideoMultipleBinding $this_initView$inlined;

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (clickTime - U.getLastClickTime($this_click) > $interval || ($this_click instanceof Checkable)) {
            U.setLastClickTime($this_click, clickTime);
            TextView it = (TextView) $this_click;
            // Premium users or users with remaining uses may generate
            if (AdPreferences.isVip() || RootView.Companion.getInstance().getCount() > 0) {
                String work = StringDecoder.decode(new byte[0], new byte[]{-97, 79});
                String image1 = this.$this_initView$inlined.videoPhoto1.getImageUrl();
                String image2 = this.$this_initView$inlined.videoPhoto2.getImageUrl();
                // Returns only when both URLs are null or empty, for example image1 "" and image2
                // null; one filled photo is enough, and the other is passed to setupVideo as it
                // is. Nothing is consumed on this return.
                if ((image1 == null || image1.length() == 0) && (image2 == null || image2.length() == 0)) {
                    return;
                }
                ResourceResult resultData = UserVideoMultipleActivity.access$getVideoViewModel$p(this.this$0).getResultLiveData().getValue();
                // With no result value yet the click does nothing and no use is consumed, though
                // its time was already stored.
                if (resultData != null) {
                    String source1 = resultData.getSource1();
                    String source2 = resultData.getSource2();
                    UserVideoMultipleActivity.access$getVideoViewModel$p(this.this$0).setupVideo(resultData.getId(), source1, image1, source2, image2);
                    RootView.Companion.getInstance().consume();
                    UserVideoMultipleActivity.access$clearState(this.this$0);
                    AnalyticsLogger.logEvent(work, StringDecoder.decode(new byte[0], new byte[]{-84, -8}), StringDecoder.decode(new byte[]{-2}, new byte[]{-54, -49}), (String) null, 8, (Object) null);
                }
            } else {
                UserVideoMultipleActivity.access$showUpgradeTip(this.this$0);
            }
        }
    }

    public UserVideoMultipleActivity$21(View $receiver, long $interval, UserVideoMultipleActivity userVideoMultipleActivity, ActivityUserVideoMultipleBinding $receiver2) {
        this.$this_click = $receiver;
        this.$interval = $interval;
        this.this$0 = userVideoMultipleActivity;
        this.$this_initView$inlined = $receiver2;
    }
}
