/*
 * Binds R.layout.wd, whose root is a StyledPlayerView that also serves as playerView. bind only
 * checks for null and casts, with no child lookup.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewModelVideoBinding implements ViewBinding {
  
  @NonNull
  public final StyledPlayerView rootView;
  
  @NonNull
  public final StyledPlayerView playerView;
  
  public ViewModelVideoBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModelVideoBinding bind(@NonNull View rootView) {
    // Fails early for a null view, since casting null would succeed and leave both fields null
    // despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    // Throws ClassCastException if the layout's root is not a StyledPlayerView.
    StyledPlayerView playerView = (StyledPlayerView) rootView;

    return new ViewModelVideoBinding((StyledPlayerView) rootView, playerView);
  }
}
