/*
 * Binds the views of the task-state layout (R.layout.ea) under a ConstraintLayout root: a
 * screenshot image, a state icon, its background container and a progress text. inflate builds the
 * view tree and delegates to bind. bind looks up each child by id, stops at the first one that is
 * missing, and otherwise constructs the binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutMakeTaskStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayoutCompat llStateBg;

  @NonNull
  public final AppCompatTextView tvProgress;

  public LayoutMakeTaskStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScreenshot, @NonNull AppCompatImageView ivState,
      @NonNull LinearLayoutCompat llStateBg, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.ivState = ivState;
    this.llStateBg = llStateBg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeTaskStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeTaskStateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ox;
      ImageView ivScreenshot = rootView.findViewById(R.id.ox);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatImageView ivState = rootView.findViewById(R.id.p2);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.se;
      LinearLayoutCompat llStateBg = rootView.findViewById(R.id.se);
      if (llStateBg == null) {
        break missingId;
      }

      id = R.id.a6u;
      AppCompatTextView tvProgress = rootView.findViewById(R.id.a6u);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that isn't a
      // ConstraintLayout therefore throws a ClassCastException instead of the missing-view error.
      return new LayoutMakeTaskStateBinding((ConstraintLayout) rootView, ivScreenshot, ivState,
          llStateBg, tvProgress);
    }
    // Only reached by a break. getResourceName gives the missing view's full resource name, which
    // is appended to the decoded prefix in the thrown NullPointerException; for example, a missing
    // state icon leaves R.id.p2 in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
