/*
 * Scroll listener that sends one analytics event the first time the list scrolls. The flag is a
 * mutable reference handed in by the creator, so any code holding the same reference can read or
 * reset it.
 */
package com.vallarel.photo.ai.func.custom;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Ref;

public final class UserVideoMultipleActivity$3 extends RecyclerView.OnScrollListener {

  public final Ref.BooleanRef scrollReported;

  public UserVideoMultipleActivity$3(Ref.BooleanRef scrollReported) {
    super();
    this.scrollReported = scrollReported;
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    super.onScrolled(view, dx, dy);
    // the scroll event is logged only once
    if (!this.scrollReported.element) {
      AnalyticsLogger.logWithAllDefaults(StringDecoder.decode(new byte[]{10, -57, 26, -58, 6, -33, 54, -62, 0, -47, 54, -63, 5, -37, 13, -41}, new byte[]{105, -78}), null, null, null, null, null, 62, null);
      // The flag is set after logging, so every later onScrolled call skips the log, whatever dx
      // and dy are, including zero.
      this.scrollReported.element = true;
    }
  }
}
