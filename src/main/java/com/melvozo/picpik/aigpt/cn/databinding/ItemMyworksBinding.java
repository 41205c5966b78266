/*
 * Holds the two AppCompatImageView children of the my works item layout, which has a FrameLayout
 * root. inflate creates the tree from R.layout.du and passes the root to bind. bind looks up
 * R.id.pz, then R.id.q0, and returns the holder only if both exist.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemMyworksBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMywork;

  @NonNull
  public final AppCompatImageView ivMyworkBg;

  public ItemMyworksBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivMywork,
      @NonNull AppCompatImageView ivMyworkBg) {
    this.rootView = rootView;
    this.ivMywork = ivMywork;
    this.ivMyworkBg = ivMyworkBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here even when parent is given; attaching happens only in
    // the branch below. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.du, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyworksBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.pz is found but R.id.q0 is not, id is left as R.id.q0 and the throw reports that
    // name.
    missingId: {
      id = R.id.pz;
      AppCompatImageView ivMywork = rootView.findViewById(id);
      if (ivMywork == null) {
        break missingId;
      }

      id = R.id.q0;
      AppCompatImageView ivMyworkBg = rootView.findViewById(id);
      if (ivMyworkBg == null) {
        break missingId;
      }

      return new ItemMyworksBinding((FrameLayout) rootView, ivMywork, ivMyworkBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-74, -25})
            .concat(missingId));
  }
}
