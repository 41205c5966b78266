/*
 * Finishes the activity with result code -1 (Activity.RESULT_OK) and an Intent that carries the
 * source path. The Intent also carries the extracted frame's image path when one exists, and
 * invoke casts the Function1 argument to ActionData.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache8.VideoFrameLoader;
import app.util.codec.codec.codec.StringDecoder;

public final class ExtractionResultCallback extends Lambda implements Function1 {
   public final VideoCatActivity activity;
   public final String path;

   @Override
   public Object invoke(Object value) {
      this.onResult((VideoFrameLoader.ActionData)value);
      return Unit.INSTANCE;
   }

   public final void onResult(VideoFrameLoader.ActionData frame) {
      Activity activity = this.activity;
      Intent intent = new Intent();
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.path);
      String imagePath;
      // A null frame and a null image path both become the empty string, so the length test below
      // is the single check for a missing image.
      if (frame == null || (imagePath = frame.getImagePath()) == null) {
         imagePath = "";
      }
      // The frame image is only passed back when one was produced
      if (imagePath.length() > 0) {
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), imagePath);
      }
      activity.setResult(-1, intent);
      this.activity.finish();
   }

   public ExtractionResultCallback(VideoCatActivity activity, String path) {
      super(1);
      this.activity = activity;
      this.path = path;
   }
}
