/*
 * Binds the layout R.layout.a6. Its ConstraintLayout root holds an ImageView, a nested
 * ConstraintLayout, a Material LinearProgressIndicator, a TextView and an included title layout.
 * inflate creates the tree and calls bind, which resolves the children in order and wraps the
 * included layout in a LayoutTitleBinding. The result has every field non-null, or bind throws a
 * NullPointerException naming the first absent id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityCustomResultWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tipTv;

  /**
   * A binding for the included title layout rather than a view; its children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  public ActivityCustomResultWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout llBottom,
      @NonNull LinearProgressIndicator progress, @NonNull TextView tipTv,
      @NonNull LayoutTitleBinding titleLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llBottom = llBottom;
    this.progress = progress;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomResultWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomResultWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get layout params; addView does the attaching, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.a6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomResultWaitBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one leaves the block with its id in "id".
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's id; with
      // imageView and tipTv both absent, R.id.ml is the one reported.
      id = R.id.ml;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rk;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.xx;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.a5g;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.a5i;
      // Found as a plain View because it is the included layout's root; only the
      // LayoutTitleBinding built from it is stored.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      return new ActivityCustomResultWaitBinding((ConstraintLayout) rootView, imageView, llBottom,
          progress, tipTv, binding_titleLayout);
    }
    // getResourceName gives the readable "package:type/entry" form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-74, 50}).concat(missingId));
  }
}
