/*
 * Binds the first guide step layout R.layout.b9, which bind expects to contain the llTip and tvBtn
 * text views under a ConstraintLayout root. Either inflate overload funnels into bind. A missing
 * view therefore fails the same way whether the binding comes from a fresh inflation or from an
 * existing tree.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class CustomGuideStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView llTip;

  @NonNull
  public final TextView tvBtn;

  public CustomGuideStep1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView llTip,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGuideStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, comes back here because attachToRoot is false; attachment to parent is
    // done separately when asked.
    View root = inflater.inflate(R.layout.b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGuideStep1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sh;
      TextView llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // tvBtn is checked only after llTip is found, so if both are missing the error names
      // R.id.sh.
      id = R.id.a6a;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new CustomGuideStep1Binding((ConstraintLayout) rootView, llTip, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the StringDecoder.decode result followed by
    // the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{92, 117}).concat(missingId));
  }
}
