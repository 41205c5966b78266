/*
 * Receives a path, clears the activity's selection on the layout's thread, and starts a frame
 * extraction from that path. ExtractionResultCallback handles the result, and invoke casts the
 * Function1 argument to a String.
 */
package com.vallarel.photo.ai.func.pickphoto;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache8.VideoFrameLoader;

public final class ExtractionCallback extends Lambda implements Function1 {
   public final ConstraintLayout layout;
   public final VideoCatActivity activity;

   @Override
   public Object invoke(Object value) {
      this.onPath((String)value);
      return Unit.INSTANCE;
   }

   public final void onPath(final String path) {
      // Posting queues the clear on the layout's thread instead of running it here, so it can run
      // after the extraction below has started.
      this.layout.post(new Runnable() {
         @Override
         public final void run() {
            VideoCatActivity.clearSelection(ExtractionCallback.this.activity);
         }
      });
      (new VideoFrameLoader(path)).startExtraction(this.activity, new ExtractionResultCallback(this.activity, path));
   }

   public ExtractionCallback(ConstraintLayout layout, VideoCatActivity activity) {
      super(1);
      this.layout = layout;
      this.activity = activity;
   }
}
