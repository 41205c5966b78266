/*
 * Wraps a layout whose root view is itself a ProgressBar in a view binding. inflate builds the
 * view from LayoutIds.layoutWhiteProgressbar and hands it to bind, which casts the root and stores
 * it; the binding has no child views to look up.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ads.ui.banner.LayoutIds;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipLoadingWhiteProgressbarBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  public CmVipLoadingWhiteProgressbarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below, while
    // parent still supplies layout params; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(LayoutIds.layoutWhiteProgressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here with NullPointerException, despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{
              (byte) 0x87, (byte) 0x03}));
    }

    // Throws ClassCastException if the given view is not a ProgressBar.
    return new CmVipLoadingWhiteProgressbarBinding((ProgressBar) rootView);
  }
}
