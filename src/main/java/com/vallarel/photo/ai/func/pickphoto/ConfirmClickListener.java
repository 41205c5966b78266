/*
 * Turns the marked start and end positions into frame requests when the confirm view is clicked.
 * It clears the activity's selection, rebuilds the shared selected-frames list from whichever of
 * the two positions is set, logs how many entries the list holds, and passes the list to a
 * VideoFrameLoader built from label. Extraction results come back through FramesExtractedCallback,
 * which receives the activity, label and binding.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding;

import app.analytics.log.AnalyticsLogger;
import app.cache8.VideoFrameLoader;
import app.util.codec.codec.codec.StringDecoder;

public final class ConfirmClickListener implements View.OnClickListener {
   public final View targetView;
   public final long debounceMillis;
   public final VideoCatActivity activity;
   public final String label;
   public final ActivityVideoCatBinding binding;

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      // Ignore repeated clicks inside the debounce window; checkable views always pass
      if (now - U.getLastClickTime(this.targetView) > this.debounceMillis || this.targetView instanceof Checkable) {
         U.setLastClickTime(this.targetView, now);
         VideoCatActivity.clearSelection(this.activity);
         // The list is cleared first so that repeated confirms don't append duplicate entries. A
         // negative second means the slot is unset, so with start 3 and end -1 the list holds one
         // entry.
         VideoCatActivity.getSelectedFrames(this.activity).clear();
         if (VideoCatActivity.getStartSecond(this.activity) >= 0L) {
            VideoCatActivity.getSelectedFrames(this.activity).add(new VideoFrameLoader.ActionData(VideoCatActivity.getStartSecond(this.activity), null, false, 6, null));
         }

         if (VideoCatActivity.getEndSecond(this.activity) >= 0L) {
            VideoCatActivity.getSelectedFrames(this.activity).add(new VideoFrameLoader.ActionData(VideoCatActivity.getEndSecond(this.activity), null, false, 6, null));
         }

         // Nothing is logged when neither slot is set, but extraction still runs with the empty
         // list.
         if (!VideoCatActivity.getSelectedFrames(this.activity).isEmpty()) {
            AnalyticsLogger.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{65, -95}), null, String.valueOf(VideoCatActivity.getSelectedFrames(this.activity).size()), null, 10, null);
         }

         VideoFrameLoader frameLoader = new VideoFrameLoader(this.label);
         frameLoader.extractFrames(this.activity, VideoCatActivity.getSelectedFrames(this.activity), new FramesExtractedCallback(this.activity, this.label, this.binding));
      }

   }

   public ConfirmClickListener(View targetView, long debounceMillis, VideoCatActivity activity, String label, ActivityVideoCatBinding binding) {
      this.targetView = targetView;
      this.debounceMillis = debounceMillis;
      this.activity = activity;
      this.label = label;
      this.binding = binding;
   }
}
