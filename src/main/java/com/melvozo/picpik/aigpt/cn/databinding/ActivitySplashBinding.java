/*
 * Binds a FrameLayout-rooted layout holding an ImageView and an ExoPlayer StyledPlayerView, giving
 * both as typed fields. bind finds the image first and the player second, and the first absent one
 * ends bind with an exception naming its id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoError;

  /**
   * The StyledPlayerView from the layout; this binding only locates it and attaches no player.
   */
  @NonNull
  public final StyledPlayerView videoPlayer;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoError,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivVideoError = ivVideoError;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if R.id.p8 is present but R.id.a_e is not, the image lookup passes, the player
    // lookup breaks out with id equal to R.id.a_e, and that name appears in the exception.
    missingId: {
      id = R.id.p8;
      ImageView ivVideoError = rootView.findViewById(id);
      if (ivVideoError == null) {
        break missingId;
      }

      id = R.id.a_e;
      StyledPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, ivVideoError, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
