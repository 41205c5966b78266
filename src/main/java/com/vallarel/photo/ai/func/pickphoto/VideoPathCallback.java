/*
 * Switches the screen to playback once a video path arrives. On the view's thread it dismisses the
 * loading indicator, stores the path on the activity, starts the player, hides catVideoLayout and
 * calls the activity's onVideoLoaded. invoke casts the Function1 argument to a String.
 */
package com.vallarel.photo.ai.func.pickphoto;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoPathCallback extends Lambda implements Function1 {
   public final ConstraintLayout view;
   public final VideoCatActivity activity;
   public final ActivityVideoCatBinding binding;

   @Override
   public Object invoke(Object value) {
      this.onPath((String)value);
      return Unit.INSTANCE;
   }

   /**
    * path is final because the anonymous Runnable below captures it and reads it later, when the
    * queued task runs.
    */
   public final void onPath(final String path) {
      // UI updates have to run on the view's thread
      this.view.post(new Runnable() {
         @Override
         public final void run() {
            VideoCatActivity.dismissLoading(VideoPathCallback.this.activity);
            VideoCatActivity.setVideoPath(VideoPathCallback.this.activity, path);
            VideoPathCallback.this.binding.videoPlay.start();
            VideoPathCallback.this.binding.catVideoLayout.setVisible(false);
            VideoCatActivity.onVideoLoaded(VideoPathCallback.this.activity, path);
         }
      });
   }

   public VideoPathCallback(ConstraintLayout view, VideoCatActivity activity, ActivityVideoCatBinding binding) {
      super(1);
      this.view = view;
      this.activity = activity;
      this.binding = binding;
   }
}
