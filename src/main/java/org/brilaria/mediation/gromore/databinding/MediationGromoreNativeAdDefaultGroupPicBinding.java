/*
 * Binds the group-picture native ad layout. Its TTNativeAdView root holds two included sub-layouts
 * plus a GromoreMediaLayout and a description TextView. bind walks the four ids in order. For each
 * include it finds that include's root view and passes it to the sub-layout's own bind, so the
 * result nests a title/creative/button binding and an icon/source binding. Any null lookup breaks
 * out of the labeled block, and the method throws with the resource name of the id that failed.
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

import ads.splash.adapter.resources.GromoreAdViewIds;
import ads.splash.adapter.resources.GromoreAdLayouts;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultGroupPicBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  /**
   * Nested binding built from the view with id ad_title_creative_btn_layout; its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Nested binding over the icon/source include. In that binding, rootView and iconSourceLayout
   * are the same RelativeLayout.
   */
  @NonNull
  public final MediationGromoreNativeAdDefaultIconSourceLayoutBinding iconSourceLayout;

  @NonNull
  public final GromoreMediaLayout layoutImageGroup;

  @NonNull
  public final TextView tvListitemAdDesc;

  public MediationGromoreNativeAdDefaultGroupPicBinding(@NonNull TTNativeAdView rootView,
      @NonNull MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull MediationGromoreNativeAdDefaultIconSourceLayoutBinding iconSourceLayout,
      @NonNull GromoreMediaLayout layoutImageGroup, @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.layoutImageGroup = layoutImageGroup;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @NonNull
  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultGroupPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultGroupPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(GromoreAdLayouts.mediation_gromore_native_ad_default_group_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultGroupPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GromoreAdViewIds.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The child bind runs before the remaining ids are checked. So a view missing inside the
      // include throws from the child's bind, with the child's message, before layout_image_group
      // or tv_listitem_ad_desc are looked up.
      MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = GromoreAdViewIds.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      MediationGromoreNativeAdDefaultIconSourceLayoutBinding binding_iconSourceLayout = MediationGromoreNativeAdDefaultIconSourceLayoutBinding.bind(iconSourceLayout);

      id = GromoreAdViewIds.layout_image_group;
      // This cast throws ClassCastException if the layout gives this id to a view that is not a
      // GromoreMediaLayout.
      GromoreMediaLayout layoutImageGroup = (GromoreMediaLayout) rootView.findViewById(id);
      if (layoutImageGroup == null) {
        break missingId;
      }

      id = GromoreAdViewIds.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = (TextView) rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      return new MediationGromoreNativeAdDefaultGroupPicBinding((TTNativeAdView) rootView,
          binding_adTitleCreativeBtnLayout, binding_iconSourceLayout, layoutImageGroup,
          tvListitemAdDesc);
    }
    // id still holds whichever of the four ids was being checked when the break happened. For
    // example, it is tv_listitem_ad_desc when only the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-103, -70}).concat(missingId));
  }
}
