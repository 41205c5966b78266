/*
 * Binds R.layout.wc, whose root is itself the single ShapeableImageView. rootView and imageView
 * therefore refer to the same object, and no child lookup is needed.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewModelImageBinding implements ViewBinding {
  
  @NonNull
  public final ShapeableImageView rootView;
  
  @NonNull
  public final ShapeableImageView imageView;
  
  public ViewModelImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModelImageBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying a StringDecoder message instead
    // of being cast to null and stored in the binding.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{-56, -35}));
    }
    // Any root that is not a ShapeableImageView throws ClassCastException here.
    ShapeableImageView imageView = (ShapeableImageView) rootView;

    return new ViewModelImageBinding((ShapeableImageView) rootView, imageView);
  }
}
