/*
 * Wraps an inflated express-ad layout whose root is a TTNativeAdView and exposes only that root.
 * The inflate overloads load the layout resource and pass the result to bind. bind checks the view
 * for null and casts it, without looking up any child views.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ads.splash.adapter.resources.GromoreAdLayouts;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreCommonExpressAdBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  public MediationGromoreCommonExpressAdBinding(@NonNull TTNativeAdView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreCommonExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreCommonExpressAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout's own
    // root rather than parent, and parent only supplies layout params. Attachment is done just
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(GromoreAdLayouts.mediation_gromore_common_express_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreCommonExpressAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-3, 123}));
    }

    // If the given root is not a TTNativeAdView, this cast throws ClassCastException.
    return new MediationGromoreCommonExpressAdBinding((TTNativeAdView) rootView);
  }
}
