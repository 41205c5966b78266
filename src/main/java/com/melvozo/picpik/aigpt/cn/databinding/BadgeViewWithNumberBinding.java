/*
 * Binds a small layout whose root FrameLayout doubles as the card and holds a single TextView that
 * is found by id. inflate creates the layout and passes its root to bind, which can also be used
 * on its own with an existing view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class BadgeViewWithNumberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardTipNumber;

  @NonNull
  public final TextView tvTipNumber;

  public BadgeViewWithNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardTipNumber, @NonNull TextView tvTipNumber) {
    this.rootView = rootView;
    this.cardTipNumber = cardTipNumber;
    this.tvTipNumber = tvTipNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeViewWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeViewWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeViewWithNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, so cardTipNumber and rootView end up as the same object.
      // The cast runs before any lookup and throws ClassCastException for a root that is not a
      // FrameLayout.
      FrameLayout cardTipNumber = (FrameLayout) rootView;

      id = R.id.a9a;
      TextView tvTipNumber = rootView.findViewById(id);
      if (tvTipNumber == null) {
        break missingId;
      }

      return new BadgeViewWithNumberBinding((FrameLayout) rootView, cardTipNumber, tvTipNumber);
    }
    // Only the TextView lookup can lead here, so at this point id is always R.id.a9a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
