/*
 * Marks up to two frames of the playing video on each debounced click. The current playback
 * progress fills the start slot if it is negative, meaning unset, and otherwise the end slot, then
 * shows a preview of that frame in the matching image and close views. Once both slots are set,
 * the mark button and its tip are hidden. A click with no progress available, or with both slots
 * already set, changes no slot.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding;

public final class MarkFrameClickListener implements View.OnClickListener {
   public final View targetView;
   public final long debounceMillis;
   public final ActivityVideoCatBinding binding;
   public final VideoCatActivity activity;

   @Override
   public final void onClick(View it) {
      long now = System.currentTimeMillis();
      // Ignore repeated clicks inside the debounce window; checkable views always pass
      if (now - U.getLastClickTime(this.targetView) > this.debounceMillis || this.targetView instanceof Checkable) {
         U.setLastClickTime(this.targetView, now);
         Long currentProgress = this.binding.videoPlay.getCurrentProgress();
         if (currentProgress != null) {
            // The value is unboxed only after the null check, because getCurrentProgress can
            // return null.
            long progress = currentProgress;
            // Fill the first free slot with the current playback position
            if (VideoCatActivity.getStartSecond(this.activity) < 0L) {
               VideoCatActivity.setStartSecond(this.activity, progress);
               VideoCatActivity.FramePreviewLoader previewLoader = VideoCatActivity.getFramePreviewLoader(this.activity);
               if (previewLoader != null) {
                  ActivityVideoCatBinding binding = this.binding;
                  // The preview loader receives 1000 times the stored progress, while the slot
                  // keeps the unscaled value. For example, progress 4 is passed as 4000.
                  previewLoader.showFrame(progress * 1000, binding.videoImage1, binding.videoImage1Close);
               }
            } else if (VideoCatActivity.getEndSecond(this.activity) < 0L) {
               VideoCatActivity.setEndSecond(this.activity, progress);
               VideoCatActivity.FramePreviewLoader previewLoader = VideoCatActivity.getFramePreviewLoader(this.activity);
               if (previewLoader != null) {
                  ActivityVideoCatBinding binding = this.binding;
                  previewLoader.showFrame(progress * 1000, binding.videoImage2, binding.videoImage2Close);
               }
            }

            // This check comes after the assignment, so the click that fills the end slot hides
            // the button at once.
            if (VideoCatActivity.getStartSecond(this.activity) >= 0L && VideoCatActivity.getEndSecond(this.activity) >= 0L) {
               this.binding.selectFaceButton.setVisibility(View.INVISIBLE);
               this.binding.selectFaceButtonTip.setVisibility(View.INVISIBLE);
            }
         }
      }

   }

   public MarkFrameClickListener(View targetView, long debounceMillis, ActivityVideoCatBinding binding, VideoCatActivity activity) {
      this.targetView = targetView;
      this.debounceMillis = debounceMillis;
      this.binding = binding;
      this.activity = activity;
   }
}
