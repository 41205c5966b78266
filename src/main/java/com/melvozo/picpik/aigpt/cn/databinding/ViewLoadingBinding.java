/*
 * Binds the loading layout R.layout.wb: a ConstraintLayout root, a LottieAnimationView and a
 * nested DefaultDataEmptyBinding built from the included view with id qw. inflate creates the view
 * tree and hands it to bind. bind resolves the children in order and fails fast with a
 * NullPointerException naming the first absent id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewLoadingBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final DefaultDataEmptyBinding layoutEmptyData;
  
  @NonNull
  public final LottieAnimationView loadingView;
  
  public ViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultDataEmptyBinding layoutEmptyData,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps the parent's layout
    // params. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.qw;
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // The included view is wrapped by DefaultDataEmptyBinding.bind before loadingView is looked
      // up, so whatever that call does with its own children happens first.
      DefaultDataEmptyBinding binding___layoutEmptyData = DefaultDataEmptyBinding.bind(layoutEmptyData);

      id = R.id.t8;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewLoadingBinding((ConstraintLayout) rootView, binding___layoutEmptyData,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
