/*
 * Inflates layout w9 straight into a required parent and binds that parent as the root, keeping no
 * child references. getRoot therefore returns the container that was passed in, not a view created
 * from w9.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added directly to it.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-25, 4}));
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.w9, parent);
    // bind receives the parent, so the binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Any non-null view is accepted, since no child ids are resolved.
    return new ViewHeaderBinding(rootView);
  }
}
