/*
 * Binds layout c6, the first guide dialog. It holds a ConstraintLayout root with a background
 * image, a tip TextView, a Lottie animation view and a button-like TextView. The inflate overloads
 * build the tree from c6 and pass it to bind, which resolves the four children and fails fast with
 * the name of the first id that is missing. The ids np, sh and a6a are also looked up by
 * DialogGuideStep2Binding, so the two layouts have to keep using those ids for these views.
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

public final class DialogGuideStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView llTip;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvBtn;

  public DialogGuideStep1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView llTip, @NonNull LottieAnimationView lottieView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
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
  public static DialogGuideStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c6, parent, false);
    if (attachToParent) {
      // addView runs after inflation so that the parent gets the inflated root, while the method
      // still returns a binding around that root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.np;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sh;
      TextView llTip = (TextView) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tj;
      // The cast expects a LottieAnimationView. Replacing it in c6 with another view type makes
      // the cast throw ClassCastException before the null check is reached.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.a6a;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new DialogGuideStep1Binding((ConstraintLayout) rootView, ivBg, llTip, lottieView,
          tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to a fixed prefix produced by StringDecoder.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-54, 2}).concat(missingId));
  }
}
