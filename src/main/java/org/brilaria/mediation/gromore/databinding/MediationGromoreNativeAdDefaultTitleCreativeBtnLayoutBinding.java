/*
 * Binds the title/creative-button block, a RelativeLayout that the large-picture, large-video and
 * small-picture bindings each resolve through this class's bind. Its fields cover the title text,
 * the creative button, an app-info row with name, author, version, package size, permission and
 * privacy texts, plus a top layout and a logo container. bind looks up twelve ids in a fixed order
 * and throws on the first one missing. Unlike the other bindings, it also exposes its own root
 * under a second field name.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ads.splash.adapter.ResourceIds;
import ads.splash.adapter.LayoutIds;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding implements ViewBinding {
  /**
   * Root of the block; bind sets it to the same object as adTitleCreativeBtnLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView: bind casts the root itself into this field instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout adTitleCreativeBtnLayout;

  /**
   * Row holding the app details; only the row itself is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  /**
   * The only Button bound here. The other leaf views are TextViews or RelativeLayouts.
   */
  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Logo area, typed as a RelativeLayout rather than an image view.
   */
  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final TextView versionName;

  public MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout adTitleCreativeBtnLayout,
      @NonNull LinearLayout appInfo, @NonNull TextView appName, @NonNull TextView authorName,
      @NonNull Button btnListitemCreative, @NonNull TextView packageSize,
      @NonNull TextView permissionsContent, @NonNull TextView permissionsUrl,
      @NonNull TextView privacyAgreement, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout ttAdLogo, @NonNull TextView tvListitemAdTitle,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.appInfo = appInfo;
    this.appName = appName;
    this.authorName = authorName;
    this.btnListitemCreative = btnListitemCreative;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.topLayout = topLayout;
    this.ttAdLogo = ttAdLogo;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, narrower than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.titleCreativeBtnLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // The block body runs the lookups in sequence. A break skips the constructor and falls to the
    // resource-name lookup with id still set to the failing view.
    missingId: {
      // The root is cast rather than found, so a root that is not a RelativeLayout throws
      // ClassCastException before any id check. Nothing is assigned to id yet, but every break
      // comes after the next assignment.
      RelativeLayout adTitleCreativeBtnLayout = (RelativeLayout) rootView;

      id = ResourceIds.appInfoId;
      // findViewById also matches the root itself, so an id shared with the root would resolve to
      // the root.
      LinearLayout appInfo = rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = ResourceIds.appNameId;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = ResourceIds.authorNameId;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = ResourceIds.btnListitemCreativeId;
      // A view with this id that is not a Button fails the assignment with ClassCastException, not
      // the missing-view exception.
      Button btnListitemCreative = rootView.findViewById(id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = ResourceIds.packageSizeId;
      TextView packageSize = rootView.findViewById(id);
      if (packageSize == null) {
        break missingId;
      }

      id = ResourceIds.permissionsContentId;
      TextView permissionsContent = rootView.findViewById(id);
      if (permissionsContent == null) {
        break missingId;
      }

      id = ResourceIds.permissionsUrlId;
      TextView permissionsUrl = rootView.findViewById(id);
      if (permissionsUrl == null) {
        break missingId;
      }

      id = ResourceIds.privacyAgreementId;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = ResourceIds.topLayoutId;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.ttAdLogoId;
      RelativeLayout ttAdLogo = rootView.findViewById(id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdTitleId;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = ResourceIds.versionNameId;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // rootView and adTitleCreativeBtnLayout receive the same object, so both fields always point
      // to one view.
      return new MediationGromoreNativeAdDefaultTitleCreativeBtnLayoutBinding((RelativeLayout) rootView,
          adTitleCreativeBtnLayout, appInfo, appName, authorName, btnListitemCreative, packageSize,
          permissionsContent, permissionsUrl, privacyAgreement, topLayout, ttAdLogo,
          tvListitemAdTitle, versionName);
    }
    // Only reached by a break. For example, if authorName is missing, id holds authorNameId and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{(byte)-68, (byte)61}).concat(missingId));
  }
}
