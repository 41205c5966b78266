/*
 * Wraps layout w2 and keeps only its root as a plain View, with no child references. inflate
 * builds the tree detached, adds it to the parent when asked, and passes it to bind, which only
 * checks that the root is not null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class TriangleIndexStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TriangleIndexStatusLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriangleIndexStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriangleIndexStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.w2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriangleIndexStatusLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-47, 2}));
    }

    // No ids are looked up, so bind accepts any non-null view, whatever layout it came from.
    return new TriangleIndexStatusLayoutBinding(rootView);
  }
}
