/*
 * Binds the views of layout R.layout.bc, which has a ConstraintLayout root, to typed fields: a
 * retry TextView, an image and a message TextView. The inflate overloads build the view tree and
 * hand it to bind. Code that already has the tree can call bind directly. bind finds each child by
 * id and returns one binding that holds all of them, or throws if a child is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DefaultDataEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final TextView tvDataEmpty;

  public DefaultDataEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ImageView ivDataEmpty, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivDataEmpty = ivDataEmpty;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false and added afterwards, so bind always
    // receives the layout's own root while parent still supplies layout params. Passing true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id holding the
    // first child not found. The lookups run in the order e5, o1, a6h.
    missingId: {
      id = R.id.e5;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.o1;
      ImageView ivDataEmpty = rootView.findViewById(id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = R.id.a6h;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DefaultDataEmptyBinding((ConstraintLayout) rootView, btnRetry, ivDataEmpty,
          tvDataEmpty);
    }
    // The missing id is turned into its resource name and appended to a prefix from
    // StringDecoder.decode, giving the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-90, 48}).concat(missingId));
  }
}
