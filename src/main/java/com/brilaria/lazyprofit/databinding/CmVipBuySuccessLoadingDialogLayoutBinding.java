/*
 * Binds the LayoutIds.cm_vip_buy_success_loading_dialog_layout layout, whose RelativeLayout root
 * holds one required LottieAnimationView. Both inflate overloads lead into bind, which looks that
 * view up and either builds the binding or throws.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipBuySuccessLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  public CmVipBuySuccessLoadingDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipBuySuccessLoadingDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipBuySuccessLoadingDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.cm_vip_buy_success_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipBuySuccessLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // There is only one lookup, so an early exit from the block always leaves id as
      // ResId.lottie.
      id = ResId.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new CmVipBuySuccessLoadingDialogLayoutBinding((RelativeLayout) rootView, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the decoded prefix to form the exception
    // message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{47,  57}).concat(missingId));
  }
}
