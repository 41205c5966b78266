/*
 * Binds the banner layout into final typed fields set once in the constructor. The FrameLayout
 * root holds a placeholder, a title, a MagicIndicator, an error placeholder image, playNext and
 * playPrevious ImageViews, and a StyledPlayerView. inflate builds the tree unattached, adds it to
 * the parent if asked, and calls bind. bind looks up the seven children in a fixed order and stops
 * at the first one that is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerPlaceholder;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivErrorPlaceholder;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPrevious;

  @NonNull
  public final StyledPlayerView videoPlayer;

  /**
   * The constructor stores the views as given and checks nothing itself, so the non-null guarantee
   * on the fields comes only from bind.
   */
  public LayoutHomeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bannerPlaceholder, @NonNull TextView bannerTitle,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivErrorPlaceholder,
      @NonNull ImageView playNext, @NonNull ImageView playPrevious,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.bannerPlaceholder = bannerPlaceholder;
    this.bannerTitle = bannerTitle;
    this.indicator = indicator;
    this.ivErrorPlaceholder = ivErrorPlaceholder;
    this.playNext = playNext;
    this.playPrevious = playPrevious;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand gives one path for both attach choices.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.e5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup. For example, if the indicator at R.id.n_ is
      // missing, id still holds R.id.n_ when the block is left, and the placeholder and title
      // already found are discarded.
      id = R.id.ct;
      LinearLayoutCompat bannerPlaceholder = rootView.findViewById(R.id.ct);
      if (bannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.cm;
      TextView bannerTitle = rootView.findViewById(R.id.cm);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.n_;
      MagicIndicator indicator = rootView.findViewById(R.id.n_);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.po;
      AppCompatImageView ivErrorPlaceholder = rootView.findViewById(R.id.po);
      if (ivErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.xp;
      ImageView playNext = rootView.findViewById(R.id.xp);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.xq;
      ImageView playPrevious = rootView.findViewById(R.id.xq);
      if (playPrevious == null) {
        break missingId;
      }

      id = R.id.a_e;
      StyledPlayerView videoPlayer = rootView.findViewById(R.id.a_e);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new LayoutHomeBannerBinding((FrameLayout) rootView, bannerPlaceholder, bannerTitle,
          indicator, ivErrorPlaceholder, playNext, playPrevious, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException whose message is a StringDecoder result
    // joined to the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
