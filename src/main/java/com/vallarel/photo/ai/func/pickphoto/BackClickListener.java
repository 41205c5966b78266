/*
 * Closes the activity when the back view is clicked, after a debounce check that reads and writes
 * a per-view last-click time through U. It logs an analytics event afterwards, but only when the
 * activity's exit-logging check passes.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
   public final View targetView;
   public final long debounceMillis;
   public final VideoCatActivity activity;

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      // Ignore repeated clicks inside the debounce window; checkable views always pass
      if (now - U.getLastClickTime(this.targetView) > this.debounceMillis || this.targetView instanceof Checkable) {
         // The click time is stored before acting, so any later tap within debounceMillis is
         // dropped. For example, with 500 ms, taps at t and t+300 finish the activity only once.
         U.setLastClickTime(this.targetView, now);
         this.activity.finish();
         if (VideoCatActivity.shouldLogExit(this.activity)) {
            AnalyticsLogger.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{-111, 68}), null, null, null, 14, null);
         }
      }

   }

   public BackClickListener(View targetView, long debounceMillis, VideoCatActivity activity) {
      this.targetView = targetView;
      this.debounceMillis = debounceMillis;
      this.activity = activity;
   }
}
