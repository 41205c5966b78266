/*
 * Binds the item layout R.layout.wa to typed fields: its ConstraintLayout root, a
 * VideoRatioFrameLayout and a horizontal ProgressBar. Both inflate overloads finish in bind, which
 * looks up every child once. It then either returns a complete binding or throws, so a binding
 * returned by bind has no null fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.template.widget.VideoRatioFrameLayout;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewItemVideoPlayBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final VideoRatioFrameLayout layoutContent;
  
  @NonNull
  public final ProgressBar progressHorizontal;
  
  public ViewItemVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoRatioFrameLayout layoutContent, @NonNull ProgressBar progressHorizontal) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.wa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If r1 is found but y4 is not, id still holds R.id.y4 at the break, so the error names y4.
    missingId: {
      id = R.id.r1;
      VideoRatioFrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.y4;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      return new ViewItemVideoPlayBinding((ConstraintLayout) rootView, layoutContent,
          progressHorizontal);
    }
    // getResourceName turns the numeric id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{62, 99}).concat(missingId));
  }
}
