/*
 * Wraps a layout whose root ConstraintLayout is the only view it exposes, so bind does no child
 * lookups and only checks and casts the root.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivitySdtypeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root; there are no child fields to keep in step with the layout.
   */
  public ActivitySdtypeListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdtypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdtypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.ah is inflated unattached and added afterwards if asked, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdtypeListBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws NullPointerException at once instead of building
    // a binding around null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-90, 8}));
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivitySdtypeListBinding((ConstraintLayout) rootView);
  }
}
