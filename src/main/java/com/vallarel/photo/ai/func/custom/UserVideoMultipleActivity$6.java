/*
 * Debounced click handler for a linear layout in the activity that starts video picking through
 * the activity's static helper. It uses the same time-gap check as the other click listeners,
 * based on the last-click time recorded for the registered view.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.utils.U;

public final class UserVideoMultipleActivity$6 implements View.OnClickListener {
   public final View $this_initListener;
   public final long clickDelay;
   public final UserVideoMultipleActivity this$0;

   public UserVideoMultipleActivity$6(View view, long delay, UserVideoMultipleActivity activity) {
      this.$this_initListener = view;
      this.clickDelay = delay;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      long delay = this.clickDelay;
      View target = this.$this_initListener;
      // ignores repeated clicks within the delay, except on checkable views
      if (now - U.getLastClickTime(target) > delay || target instanceof Checkable) {
         // The time is recorded before picking starts, so a second tap within the delay is
         // dropped.
         U.setLastClickTime(target, now);
         // This cast throws ClassCastException if the registered view is not a LinearLayoutCompat.
         LinearLayoutCompat layout = (LinearLayoutCompat)this.$this_initListener;
         UserVideoMultipleActivity.pickVideo(this.this$0, null, 1, null);
      }

   }
}
