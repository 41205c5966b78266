/*
 * GridLayoutManager with the given span count that opts out of predictive item animations.
 */
package com.vallarel.photo.ai.func.mine;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NpaGridLayoutManager extends GridLayoutManager {
   @Override
   public boolean supportsPredictiveItemAnimations() {
      // Returning false makes RecyclerView skip the pre-layout pass those animations need.
      return false;
   }

   public NpaGridLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
   }
}
