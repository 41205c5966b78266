/*
 * Wraps layout R.layout.dj, whose root is itself the only bound view: an ImageView exposed both as
 * the root and as ivVip. Inflate inflates the layout and passes it to bind, which does no child
 * lookups.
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

public final class IconVipViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivVip;

  public IconVipViewBinding(@NonNull ImageView rootView, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconVipViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with NullPointerException. Apart from that, bind can fail only
    // with ClassCastException when the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ -54, 77 }));
    }

    // ivVip and rootView end up as the same ImageView instance.
    ImageView ivVip = (ImageView) rootView;
    return new IconVipViewBinding((ImageView) rootView, ivVip);
  }
}
