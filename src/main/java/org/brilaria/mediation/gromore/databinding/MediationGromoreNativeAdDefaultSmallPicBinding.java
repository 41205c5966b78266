/*
 * Binds the small-picture native ad layout, rooted at a TTNativeAdView, to typed fields. Only the
 * title/creative-button block is wrapped in a nested binding. The icon, source text, dislike
 * image, content panel, media layout and description are looked up directly as plain views. Both
 * inflate overloads hand the root to bind, which checks seven ids in field order and builds the
 * instance only when all are found.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import ads.splash.adapter.ResourceIds;
import ads.splash.adapter.LayoutIds;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultSmallPicBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  /**
   * Container view looked up by id; no other view in this class is derived from it.
   */
  @NonNull
  public final RelativeLayout adContentPanel;

  /**
   * Nested binding whose own bind resolves the title, button and app-info views inside the
   * included block.
   */
  @NonNull
  public final MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Dislike image found under the root, held as a plain ImageView.
   */
  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final GromoreMediaLayout ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  public MediationGromoreNativeAdDefaultSmallPicBinding(@NonNull TTNativeAdView rootView,
      @NonNull RelativeLayout adContentPanel,
      @NonNull MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull ImageView ivListitemDislike, @NonNull ImageView ivListitemIcon,
      @NonNull GromoreMediaLayout ivListitemImage, @NonNull TextView tvListitemAdDesc,
      @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.adContentPanel = adContentPanel;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultSmallPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is supplied, so attachToParent is false by construction.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultSmallPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the root is attached only by the
    // explicit addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.smallPicLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultSmallPicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Seven lookups run in the order of the constructor arguments. The first null stops the chain
    // and leaves its id in id for the message.
    missingId: {
      id = ResourceIds.adContentPanelId;
      RelativeLayout adContentPanel = rootView.findViewById(id);
      if (adContentPanel == null) {
        break missingId;
      }

      id = ResourceIds.adTitleCreativeBtnLayoutId;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error inside the included block
      // is raised first, ahead of any later missing view here.
      MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = ResourceIds.ivListitemDislikeId;
      ImageView ivListitemDislike = rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = ResourceIds.ivListitemIconId;
      ImageView ivListitemIcon = rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = ResourceIds.ivListitemImageId;
      GromoreMediaLayout ivListitemImage = rootView.findViewById(id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdDescId;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdSourceId;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast succeeds only for a
      // TTNativeAdView.
      return new MediationGromoreNativeAdDefaultSmallPicBinding((TTNativeAdView) rootView,
          adContentPanel, binding_adTitleCreativeBtnLayout, ivListitemDislike, ivListitemIcon,
          ivListitemImage, tvListitemAdDesc, tvListitemAdSource);
    }
    // Reached only by a break. getResourceName turns the stored id into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{(byte)-93, (byte)83}).concat(missingId));
  }
}
