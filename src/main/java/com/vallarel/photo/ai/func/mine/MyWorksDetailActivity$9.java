/*
 * Throttled click handler on an image view that toggles the current work's favorite state in the
 * enclosing activity.
 */
package com.vallarel.photo.ai.func.mine;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.utils.U;

public final class MyWorksDetailActivity$9 implements View.OnClickListener {
   public final View $this_onLongClickCopy;
   /**
    * Gap in ms. Because a tap within it is ignored, a fast double tap toggles once rather than
    * twice.
    */
   public final long interval;
   public final MyWorksDetailActivity this$0;

   public MyWorksDetailActivity$9(View view, long interval, MyWorksDetailActivity activity) {
      this.$this_onLongClickCopy = view;
      this.interval = interval;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View it) {
      long nowTime = System.currentTimeMillis();
      // Ignore clicks that come within the interval, except on checkable views
      if (nowTime - U.getLastClickTime(this.$this_onLongClickCopy) > this.interval || this.$this_onLongClickCopy instanceof Checkable) {
         // Store the time before toggling, so the second tap of a pair measures from here.
         U.setLastClickTime(this.$this_onLongClickCopy, nowTime);
         AppCompatImageView image = (AppCompatImageView)this.$this_onLongClickCopy;
         MyWorksDetailActivity.toggleFavorite(this.this$0);
      }

   }
}
