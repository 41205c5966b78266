/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, ivLogo, and a RecyclerView,
 * exposing both as final fields. inflate builds the tree, attaches it when asked and hands it to
 * bind. bind finds the two children in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutHomeOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor does no validation, so views passed in directly are stored as they are.
   */
  public LayoutHomeOperateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.e7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If R.id.oe is missing, the RecyclerView is never looked up and the error names oe.
      id = R.id.oe;
      ImageView ivLogo = rootView.findViewById(R.id.oe);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.a0k;
      RecyclerView recyclerView = rootView.findViewById(R.id.a0k);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other type throws a ClassCastException.
      return new LayoutHomeOperateBinding((ConstraintLayout) rootView, ivLogo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder result concatenated with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-21, -18}).concat(missingId));
  }
}
