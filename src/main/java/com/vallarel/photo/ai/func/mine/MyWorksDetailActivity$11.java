/*
 * Click handler for one view that drops taps arriving too soon after the last accepted one. When a
 * tap is accepted, it asks the enclosing activity to show a dialog with text decoded from byte
 * arrays.
 */
package com.vallarel.photo.ai.func.mine;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.U;

import app.util.codec.codec.codec.StringDecoder;

public final class MyWorksDetailActivity$11 implements View.OnClickListener {
   public final View $this_onLongClickCopy;
   /**
    * Minimum gap in ms between accepted taps. The test is strictly greater, so with 500 and a last
    * tap at 1000, a tap at 1500 is dropped and one at 1501 is accepted.
    */
   public final long interval;
   public final MyWorksDetailActivity this$0;

   public MyWorksDetailActivity$11(View view, long interval, MyWorksDetailActivity activity) {
      this.$this_onLongClickCopy = view;
      this.interval = interval;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View it) {
      long nowTime = System.currentTimeMillis();
      // Ignore clicks that come within the interval, except on checkable views
      if (nowTime - U.getLastClickTime(this.$this_onLongClickCopy) > this.interval || this.$this_onLongClickCopy instanceof Checkable) {
         // Stamp the time before acting, so the next tap is measured from this one.
         U.setLastClickTime(this.$this_onLongClickCopy, nowTime);
         AppCompatTextView text = (AppCompatTextView)this.$this_onLongClickCopy;
         MyWorksDetailActivity.showDialog(this.this$0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }
}
