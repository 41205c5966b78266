/*
 * Gives typed access to the root and seventeen child views of the vertical video native ad layout,
 * so ad-filling code avoids repeated lookups. inflate builds the layout named by
 * LayoutIds.mediationGromoreNativeAdDefaultVerticalVideo and hands its root to bind. bind resolves
 * each child by its ResourceIds entry in a fixed order and passes the results, with the root cast
 * to TTNativeAdView, to the constructor. All fields are final and assigned once, so a binding
 * stays tied to the views it was created from.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import ads.splash.adapter.LayoutIds;
import ads.splash.adapter.ResourceIds;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultVerticalVideoBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  /**
   * The sole child typed as the project's GromoreMediaLayout. Its id, ResourceIds.ivListitemVideo,
   * is the one id this binding looks up that the picture binding does not.
   */
  @NonNull
  public final GromoreMediaLayout ivListitemVideo;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final LinearLayout tvSourceDescLayout;

  @NonNull
  public final TextView versionName;

  /**
   * Copies each argument into its field without validating it. Only bind guarantees all of them
   * were found, so other callers are responsible for passing real views.
   */
  public MediationGromoreNativeAdDefaultVerticalVideoBinding(@NonNull TTNativeAdView rootView,
      @NonNull LinearLayout appInfo, @NonNull TextView appName, @NonNull TextView authorName,
      @NonNull Button btnListitemCreative, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemIcon, @NonNull GromoreMediaLayout ivListitemVideo,
      @NonNull TextView packageSize, @NonNull TextView permissionsContent,
      @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement,
      @NonNull RelativeLayout ttAdLogo, @NonNull TextView tvListitemAdDesc,
      @NonNull TextView tvListitemAdSource, @NonNull TextView tvListitemAdTitle,
      @NonNull LinearLayout tvSourceDescLayout, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appName = appName;
    this.authorName = authorName;
    this.btnListitemCreative = btnListitemCreative;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemVideo = ivListitemVideo;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.ttAdLogo = ttAdLogo;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.tvSourceDescLayout = tvSourceDescLayout;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    // Returns the root as TTNativeAdView, so ViewBinding users get the ad container type directly.
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultVerticalVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps unresolved XML layout parameters and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultVerticalVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself, not the parent, while the
    // parent still shapes its layout parameters. The manual addView below then attaches it, so
    // bind always receives the inflated root.
    View root = inflater.inflate(LayoutIds.mediationGromoreNativeAdDefaultVerticalVideo, parent, false);
    if (attachToParent) {
      // addView places the inflated root after any children the parent already holds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultVerticalVideoBinding bind(@NonNull View rootView) {
    // On the first view that cannot be found, the id of that view is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was
    // searched. Example: if every view through ivListitemIcon is found but the video layout is
    // not, id equals ResourceIds.ivListitemVideo when control reaches the throw. A complete run
    // returns inside the block, so the throw is reached only on a missing view.
    missingId: {
      id = ResourceIds.appInfo;
      LinearLayout appInfo = rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = ResourceIds.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = ResourceIds.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = ResourceIds.btnListitemCreative;
      Button btnListitemCreative = rootView.findViewById(id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = ResourceIds.ivListitemDislike;
      ImageView ivListitemDislike = rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = ResourceIds.ivListitemIcon;
      ImageView ivListitemIcon = rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = ResourceIds.ivListitemVideo;
      // The generic findViewById casts to GromoreMediaLayout at assignment. A different view class
      // under this id raises ClassCastException rather than counting as missing.
      GromoreMediaLayout ivListitemVideo = rootView.findViewById(id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = ResourceIds.packageSize;
      TextView packageSize = rootView.findViewById(id);
      if (packageSize == null) {
        break missingId;
      }

      id = ResourceIds.permissionsContent;
      TextView permissionsContent = rootView.findViewById(id);
      if (permissionsContent == null) {
        break missingId;
      }

      id = ResourceIds.permissionsUrl;
      TextView permissionsUrl = rootView.findViewById(id);
      if (permissionsUrl == null) {
        break missingId;
      }

      id = ResourceIds.privacyAgreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = ResourceIds.ttAdLogo;
      RelativeLayout ttAdLogo = rootView.findViewById(id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdDesc;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdSource;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      id = ResourceIds.tvListitemAdTitle;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvSourceDescLayout;
      LinearLayout tvSourceDescLayout = rootView.findViewById(id);
      if (tvSourceDescLayout == null) {
        break missingId;
      }

      id = ResourceIds.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen children are found, so a wrong root class
      // surfaces here as ClassCastException.
      return new MediationGromoreNativeAdDefaultVerticalVideoBinding((TTNativeAdView) rootView,
          appInfo, appName, authorName, btnListitemCreative, ivListitemDislike, ivListitemIcon,
          ivListitemVideo, packageSize, permissionsContent, permissionsUrl, privacyAgreement,
          ttAdLogo, tvListitemAdDesc, tvListitemAdSource, tvListitemAdTitle, tvSourceDescLayout,
          versionName);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name after a decoded prefix. Throwing instead of
    // returning null keeps bind's @NonNull contract.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
