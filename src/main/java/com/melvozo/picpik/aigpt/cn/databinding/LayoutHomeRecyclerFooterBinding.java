/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. Because there are no child
 * lookups, binding can fail only on a null root or a root of the wrong type. inflate creates the
 * tree, optionally attaches it and returns the wrapper made by bind.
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

public final class LayoutHomeRecyclerFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHomeRecyclerFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecyclerFooterBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-child checks. A null root throws with a
    // StringDecoder message that carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-47, 86}));
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new LayoutHomeRecyclerFooterBinding((ConstraintLayout) rootView);
  }
}
