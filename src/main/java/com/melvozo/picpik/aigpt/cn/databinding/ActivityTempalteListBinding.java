/*
 * Wraps a layout whose root FrameLayout is also the container it exposes. bind does no lookups by
 * id; it rejects a null root and casts the same view twice, once for each field.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityTempalteListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, not a separate child, so views added here sit directly under the
   * root.
   */
  @NonNull
  public final FrameLayout mFlContainer;

  public ActivityTempalteListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlContainer) {
    this.rootView = rootView;
    this.mFlContainer = mFlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempalteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempalteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempalteListBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException before either cast runs.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    FrameLayout rootView_ = (FrameLayout) rootView;

    // Cast from rootView again rather than found by id, which is why no missing-view path exists
    // in this bind.
    FrameLayout mFlContainer = (FrameLayout) rootView;
    return new ActivityTempalteListBinding(rootView_, mFlContainer);
  }
}
