/*
 * Debounced click handler for a text view on the activity's screen. After the time-gap check, it
 * logs a click, stores false under a preference key, hides the red-dot tip view and opens the
 * custom history screen. The last-click time is read and written through the U helper for the
 * registered view.
 */
package com.vallarel.photo.ai.func.custom;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.log.AnalyticsLogger;
import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoMultipleBinding;

public final class UserVideoMultipleActivity$5 implements View.OnClickListener {
   /**
    * This is the view whose last-click time is checked. It is also cast to AppCompatTextView, so
    * the listener must be registered on that type or the click throws ClassCastException.
    */
   public final View $this_initListener;
   public final long clickDelay;
   public final UserVideoMultipleActivity this$0;
   public final ActivityUserVideoMultipleBinding $this_with;

   public UserVideoMultipleActivity$5(View view, long delay, ActivityUserVideoMultipleBinding binding, UserVideoMultipleActivity activity) {
      this.$this_initListener = view;
      this.clickDelay = delay;
      this.$this_with = binding;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      long delay = this.clickDelay;
      View target = this.$this_initListener;
      // ignores repeated clicks within the delay, except on checkable views
      if (now - U.getLastClickTime(target) > delay || target instanceof Checkable) {
         U.setLastClickTime(target, now);
         AppCompatTextView textView = (AppCompatTextView)this.$this_initListener;
         AnalyticsLogger.logClick(StringDecoder.decode(new byte[]{-73, 11, -89, 10, -69, 19, -117, 9, -69, 12, -65, 33, -72, 17, -77, 33, -73, 18, -67, 29, -65}, new byte[]{-44, 126}), null, null, null, 14, null);
         PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{-106, -44, -107, -44, -113, -18, -94, -5}, new byte[]{-3, -117}), false);
         // INVISIBLE hides the tip but keeps its layout space, unlike GONE.
         this.$this_with.tvRedPotTip.setVisibility(View.INVISIBLE);
         CustomHistoryActivity.Companion.show(this.this$0);
      }

   }
}
