/*
 * Single-argument callback that applies a chosen avatar address. It shows the address on the
 * activity's user image view when one is found, stores it in the view model, and closes the
 * dialog.
 */
package com.vallarel.photo.ai.func.custom;

import com.vallarel.photo.ai.util.TwoCircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserVideoMultipleActivity$7$1 extends Lambda implements Function1 {
   public final UserVideoMultipleActivity this$0;

   public UserVideoMultipleActivity$7$1(UserVideoMultipleActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to String, so a value of another type throws ClassCastException.
      this.setAvatar((String)value);
      return Unit.INSTANCE;
   }

   public final void setAvatar(String url) {
      TwoCircleImageView userImageView = UserVideoMultipleActivity.findUserImageView(this.this$0);
      // When no image view is found, only the display is skipped, and the view model update and
      // dialog close still run.
      if (userImageView != null) {
         userImageView.setUserImage(url);
      }

      UserVideoMultipleActivity.getViewModel(this.this$0).setAvatarUrl(url);
      UserVideoMultipleActivity.closeDialog(this.this$0);
   }
}
