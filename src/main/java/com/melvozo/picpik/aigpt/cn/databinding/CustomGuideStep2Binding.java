/*
 * Binds the second guide step layout R.layout.b_, the only guide layout here with a Lottie
 * animation view, alongside the background image, the llLine container and the llTip and tvBtn
 * text views. bind walks the five ids in field order and builds the binding only once all are
 * found. Otherwise it throws a NullPointerException ending in the first missing view's resource
 * name. getRoot returns the ConstraintLayout root that bind cast from its argument.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class CustomGuideStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView llTip;

  /**
   * Typed as LottieAnimationView, so the view with R.id.tj must be that class or a subclass; the
   * generic findViewById result is cast at assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvBtn;

  public CustomGuideStep2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llLine, @NonNull TextView llTip,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llLine = llLine;
    this.llTip = llTip;
    this.lottieView = lottieView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.b_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGuideStep2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.np;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rx;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.sh;
      TextView llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tj;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.a6a;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Example: if R.id.tj is absent, ivBg, llLine and llTip were found, the break skips this
      // line, and tvBtn is never looked up.
      return new CustomGuideStep2Binding((ConstraintLayout) rootView, ivBg, llLine, llTip,
          lottieView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{3, 34}).concat(missingId));
  }
}
