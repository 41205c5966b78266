/*
 * Wraps layout w5: a LinearLayoutCompat root with a close image (g5) and two ShapeableImageViews
 * (a_5 and a_w). Both inflate overloads create the tree detached, attach it only on request, and
 * hand the root to bind. bind looks up the three children in a fixed order and stops at the first
 * one that is missing, reporting that id through a NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class TwoCircleImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ShapeableImageView userImageView;

  @NonNull
  public final ShapeableImageView videoImageView;

  public TwoCircleImageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeIv, @NonNull ShapeableImageView userImageView,
      @NonNull ShapeableImageView videoImageView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.userImageView = userImageView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCircleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCircleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root, so bind searches that view and not
    // the parent.
    View root = inflater.inflate(R.layout.w5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCircleImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in order g5, a_5, a_w, and id is reassigned before each one. For example, if
    // g5 is found but a_5 returns null, the block exits with id equal to a_5, and a_w is never
    // searched.
    missingId: {
      id = R.id.g5;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.a_5;
      ShapeableImageView userImageView = rootView.findViewById(id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.a_w;
      ShapeableImageView videoImageView = rootView.findViewById(id);
      if (videoImageView == null) {
        break missingId;
      }

      // A binding is built only after all three views are found. The cast requires the root of w5
      // to be a LinearLayoutCompat.
      return new TwoCircleImageLayoutBinding((LinearLayoutCompat) rootView, closeIv,
          userImageView, videoImageView);
    }
    // id names the first child that could not be found; getResourceName turns it into the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
