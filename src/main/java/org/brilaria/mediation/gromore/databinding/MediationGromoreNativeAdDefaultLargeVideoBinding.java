/*
 * Binds the large-video native ad layout to typed fields rooted at a TTNativeAdView. It mirrors
 * the large-picture binding and differs only in the layout it inflates and the id of its media
 * view. Inflating goes through bind, which resolves the two nested block bindings and the plain
 * views in a fixed order. It throws on the first view it cannot find.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import ads.splash.adapter.ResourceIds;
import ads.splash.adapter.LayoutIds;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultLargeVideoBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  @NonNull
  public final MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final MediationGromoreNativeAdDefaultIconSourceLayoutBinding iconSourceLayout;

  /**
   * Media container for the video creative, resolved under the video id rather than the picture
   * id.
   */
  @NonNull
  public final GromoreMediaLayout ivListitemVideo;

  @NonNull
  public final TextView tvListitemAdDesc;

  public MediationGromoreNativeAdDefaultLargeVideoBinding(@NonNull TTNativeAdView rootView,
      @NonNull MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull MediationGromoreNativeAdDefaultIconSourceLayoutBinding iconSourceLayout,
      @NonNull GromoreMediaLayout ivListitemVideo, @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemVideo = ivListitemVideo;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultLargeVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultLargeVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Adding happens afterwards, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.largeVideoLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultLargeVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup. After a break, id therefore names exactly the
    // view that was null.
    missingId: {
      id = ResourceIds.adTitleCreativeBtnLayoutId;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // Child bindings are created as soon as their root is found. A missing view inside the
      // included block throws from that nested bind, before the later lookups here run.
      MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = ResourceIds.iconSourceLayoutId;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      MediationGromoreNativeAdDefaultIconSourceLayoutBinding binding_iconSourceLayout = MediationGromoreNativeAdDefaultIconSourceLayoutBinding.bind(iconSourceLayout);

      id = ResourceIds.ivListitemVideoId;
      GromoreMediaLayout ivListitemVideo = rootView.findViewById(id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdDescId;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a TTNativeAdView.
      return new MediationGromoreNativeAdDefaultLargeVideoBinding((TTNativeAdView) rootView,
          binding_adTitleCreativeBtnLayout, binding_iconSourceLayout, ivListitemVideo,
          tvListitemAdDesc);
    }
    // Only a break reaches this point. The resource name of the missing id is appended to the
    // decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
