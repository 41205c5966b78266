/*
 * Binds layout c8, which shows two guide steps at once. It has two background images, two tip
 * TextViews and a Lottie animation view inside a ConstraintLayout root, and it has no button view.
 * Both inflate paths end in bind. bind resolves the five children in order and either returns a
 * binding with all of them set or throws naming the first id that is absent. The ids np, sh and tj
 * match those used by the single-step guide bindings, and nq and si hold the second background and
 * tip.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogGuideStepAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final TextView llTip;

  @NonNull
  public final TextView llTip2;

  @NonNull
  public final LottieAnimationView lottieView;

  public DialogGuideStepAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull TextView llTip, @NonNull TextView llTip2,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.llTip = llTip;
    this.llTip2 = llTip2;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideStepAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding, leaving the caller to place getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideStepAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; addView then attaches it only when asked, so the
    // binding always refers to c8's root.
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideStepAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The five lookups run np, nq, sh, si, tj. For example, with nq and tj both absent, nq is
      // the id reported.
      id = R.id.np;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nq;
      ImageView ivBg2 = (ImageView) rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.sh;
      TextView llTip = (TextView) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.si;
      TextView llTip2 = (TextView) rootView.findViewById(id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.tj;
      // A view with id tj that is not a LottieAnimationView causes a ClassCastException instead of
      // the missing-view exception.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what keeps each NonNull field
      // non-null.
      return new DialogGuideStepAllBinding((ConstraintLayout) rootView, ivBg, ivBg2, llTip, llTip2,
          lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing id is appended to a fixed prefix produced by
    // StringDecoder.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{107, 109}).concat(missingId));
  }
}
