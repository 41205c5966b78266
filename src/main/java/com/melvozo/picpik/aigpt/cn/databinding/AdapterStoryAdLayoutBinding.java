/*
 * Wraps a native ad item layout whose root is a TTNativeAdView and exposes ten child views: a
 * media layout, an action button, an express container, three images, a description row, the
 * native container and two text views. bind resolves them in a fixed order and builds the binding
 * only when every lookup succeeds. Both inflate overloads hand their root to bind, so every path
 * goes through the same checks. Each field is final and is set once in the constructor.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.melvozo.picpik.aigpt.cn.R;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class AdapterStoryAdLayoutBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  @NonNull
  public final GromoreMediaLayout adMediaView;

  @NonNull
  public final Button btnCallAction;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final ImageView imgAdVip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView tvAdDes;

  @NonNull
  public final TextView tvTitle;

  public AdapterStoryAdLayoutBinding(@NonNull TTNativeAdView rootView,
      @NonNull GromoreMediaLayout adMediaView, @NonNull Button btnCallAction,
      @NonNull FrameLayout expressContainer, @NonNull ImageView imgAdIcon,
      @NonNull ImageView imgAdVip, @NonNull ImageView imgClose, @NonNull LinearLayoutCompat llDes,
      @NonNull ConstraintLayout nativeContainer, @NonNull TextView tvAdDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
    this.btnCallAction = btnCallAction;
    this.expressContainer = expressContainer;
    this.imgAdIcon = imgAdIcon;
    this.imgAdVip = imgAdVip;
    this.imgClose = imgClose;
    this.llDes = llDes;
    this.nativeContainer = nativeContainer;
    this.tvAdDes = tvAdDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the return value the layout's own root, which bind needs. If
    // attachToParent is true, the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryAdLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it names exactly the view
    // that was missing. For example, if the express container is absent, the sequence stops at
    // R.id.k9 and the ids after it are never queried.
    int id;
    missingId: {
      id = R.id.bj;
      GromoreMediaLayout adMediaView = rootView.findViewById(id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.e_;
      Button btnCallAction = rootView.findViewById(id);
      if (btnCallAction == null) {
        break missingId;
      }

      id = R.id.k9;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.mv;
      ImageView imgAdIcon = rootView.findViewById(id);
      if (imgAdIcon == null) {
        break missingId;
      }

      id = R.id.mw;
      ImageView imgAdVip = rootView.findViewById(id);
      if (imgAdVip == null) {
        break missingId;
      }

      id = R.id.my;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sw;
      LinearLayoutCompat llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.w6;
      ConstraintLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.a7j;
      TextView tvAdDes = rootView.findViewById(id);
      if (tvAdDes == null) {
        break missingId;
      }

      id = R.id.a9b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a TTNativeAdView. A root of another type throws
      // ClassCastException here, even when every child was found.
      return new AdapterStoryAdLayoutBinding((TTNativeAdView) rootView, adMediaView, btnCallAction,
          expressContainer, imgAdIcon, imgAdVip, imgClose, llDes, nativeContainer, tvAdDes,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-98, 73}).concat(missingId));
  }
}
