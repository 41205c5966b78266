/*
 * Binds the default express native ad layout, a TTNativeAdView root holding a single FrameLayout,
 * ivListitemExpress. bind looks that child up by id and casts the root. If the child is absent it
 * throws a NullPointerException naming the missing id. The inflate overloads only load the layout
 * and delegate to bind.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ads.splash.adapter.resources.GromoreAdViewIds;
import ads.splash.adapter.resources.GromoreAdLayouts;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultExpressBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  /**
   * This container is looked up by iv_listitem_express. The cast in bind throws ClassCastException
   * if the layout gives that id to a view that is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout ivListitemExpress;

  public MediationGromoreNativeAdDefaultExpressBinding(@NonNull TTNativeAdView rootView,
      @NonNull FrameLayout ivListitemExpress) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
  }

  @NonNull
  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultExpressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultExpressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to cast. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(GromoreAdLayouts.mediation_gromore_native_ad_default_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GromoreAdViewIds.iv_listitem_express;
      FrameLayout ivListitemExpress = (FrameLayout) rootView.findViewById(id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      return new MediationGromoreNativeAdDefaultExpressBinding((TTNativeAdView) rootView,
          ivListitemExpress);
    }
    // With only one lookup in the block, id here is always iv_listitem_express.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-50, 105}).concat(missingId));
  }
}
