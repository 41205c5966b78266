/*
 * One-argument function that ignores its String input and tells the binding's good-or-bad layout
 * to show its message and hide.
 */
package com.vallarel.photo.ai.func.mine;

import com.vallarel.photo.ai.widget.GoodOrBabLayout;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyWorksDetailActivity$18$1 extends Lambda implements Function1 {
   public final ActivityMyWorksDetailBinding isShowAd;

   public MyWorksDetailActivity$18$1(ActivityMyWorksDetailBinding binding) {
      super(1);
      this.isShowAd = binding;
   }

   @Override
   public Object invoke(Object p1) {
      this.handleResult((String)p1);
      return Unit.INSTANCE;
   }

   public final void handleResult(String it) {
      // 0 with mask 1 leaves the call's first optional parameter at its declared default.
      GoodOrBabLayout.showMessageAndHide$default(this.isShowAd.goodOrBad, 0, 1, null);
   }
}
