/*
 * Binds the icon/source row, a RelativeLayout root containing a dislike ImageView inside a
 * FrameLayout, an icon ImageView and an ad-source TextView. bind casts the root first, then finds
 * the four children by id in order. It breaks out of the labeled block at the first missing child,
 * so the thrown exception names that id. The layout comes either from inflate here or from the
 * group-picture binding, which passes in the root of its included copy.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ads.splash.adapter.resources.GromoreAdViewIds;
import ads.splash.adapter.resources.GromoreAdLayouts;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultIconSourceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor parameters; code
   * may use either field.
   */
  @NonNull
  public final RelativeLayout iconSourceLayout;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final FrameLayout ivListitemDislikeLayout;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final TextView tvListitemAdSource;

  public MediationGromoreNativeAdDefaultIconSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconSourceLayout, @NonNull ImageView ivListitemDislike,
      @NonNull FrameLayout ivListitemDislikeLayout, @NonNull ImageView ivListitemIcon,
      @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemDislikeLayout = ivListitemDislikeLayout;
    this.ivListitemIcon = ivListitemIcon;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultIconSourceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultIconSourceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(GromoreAdLayouts.mediation_gromore_native_ad_default_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultIconSourceLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // The root cast sits inside the block but cannot break. A root that is not a RelativeLayout
    // throws ClassCastException before any id is looked up, so that case never reaches the
    // NullPointerException below.
    missingId: {
      // The root view itself is the icon source layout.
      RelativeLayout iconSourceLayout = (RelativeLayout) rootView;

      id = GromoreAdViewIds.iv_listitem_dislike;
      ImageView ivListitemDislike = (ImageView) rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      // The dislike icon is checked before its FrameLayout container, so if both are missing the
      // message names iv_listitem_dislike.
      id = GromoreAdViewIds.iv_listitem_dislike_layout;
      FrameLayout ivListitemDislikeLayout = (FrameLayout) rootView.findViewById(id);
      if (ivListitemDislikeLayout == null) {
        break missingId;
      }

      id = GromoreAdViewIds.iv_listitem_icon;
      ImageView ivListitemIcon = (ImageView) rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = GromoreAdViewIds.tv_listitem_ad_source;
      TextView tvListitemAdSource = (TextView) rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // iconSourceLayout is passed twice, filling both the rootView and iconSourceLayout fields.
      return new MediationGromoreNativeAdDefaultIconSourceLayoutBinding(
          iconSourceLayout, iconSourceLayout, ivListitemDislike, ivListitemDislikeLayout,
          ivListitemIcon, tvListitemAdSource);
    }
    // This is reached only by a break, and id holds the last id assigned. For example, it is
    // tv_listitem_ad_source when the first three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-110, 64}).concat(missingId));
  }
}
