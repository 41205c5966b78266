/*
 * Resets the activity's frame state on a debounced click. It sets lastSecond back to -1, refreshes
 * the video images through updateVideoImages(1), and logs an analytics event.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;

public final class ResetClickListener implements View.OnClickListener {
   public final View targetView;
   public final long debounceMillis;
   public final VideoCatActivity activity;

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      // Ignore repeated clicks inside the debounce window; checkable views always pass
      if (now - U.getLastClickTime(this.targetView) > this.debounceMillis || this.targetView instanceof Checkable) {
         // Storing the click time first makes any tap within debounceMillis after this one do
         // nothing, unless the view is Checkable.
         U.setLastClickTime(this.targetView, now);
         this.activity.lastSecond = -1L;
         this.activity.updateVideoImages(1);
         AnalyticsLogger.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{-35, -32}), null, null, null, 14, null);
      }

   }

   public ResetClickListener(View targetView, long debounceMillis, VideoCatActivity activity) {
      this.targetView = targetView;
      this.debounceMillis = debounceMillis;
      this.activity = activity;
   }
}
