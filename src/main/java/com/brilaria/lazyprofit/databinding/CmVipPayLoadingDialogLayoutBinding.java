/*
 * Binds a layout whose root is a LinearLayoutCompat holding a Lottie animation view. inflate
 * builds the view from LayoutIds.layoutPayLoadingDialog and passes it to bind, which finds the
 * child by ResId.lottieViewId and returns a binding holding both views. If the child is absent,
 * bind throws NullPointerException naming the missing resource.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipPayLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lottie;

  public CmVipPayLoadingDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipPayLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipPayLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, attaching is left to addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutPayLoadingDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipPayLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was
    // searched, so the code after the block can put that resource's name in the exception.
    missingId: {
      id = ResId.lottieViewId;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException.
      return new CmVipPayLoadingDialogLayoutBinding((LinearLayoutCompat) rootView, lottie);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{
            (byte) 0xDC, (byte) 0x00}) .concat(missingId));
  }
}
