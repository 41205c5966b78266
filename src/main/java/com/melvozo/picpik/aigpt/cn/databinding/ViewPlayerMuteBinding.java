/*
 * Binds R.layout.we, a layout made of a single ImageView that is both the root and ivMuted, so
 * bind needs only a null check and a cast.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewPlayerMuteBinding implements ViewBinding {
  
  @NonNull
  public final ImageView rootView;
  
  @NonNull
  public final ImageView ivMuted;
  
  public ViewPlayerMuteBinding(@NonNull ImageView rootView, @NonNull ImageView ivMuted) {
    this.rootView = rootView;
    this.ivMuted = ivMuted;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation only when requested means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerMuteBinding bind(@NonNull View rootView) {
    // Without this check a null view would cast to null and produce a binding with null fields
    // despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{12, 21}));
    }
    // A root of any other view type throws ClassCastException here.
    ImageView ivMuted = (ImageView) rootView;

    return new ViewPlayerMuteBinding((ImageView) rootView, ivMuted);
  }
}
