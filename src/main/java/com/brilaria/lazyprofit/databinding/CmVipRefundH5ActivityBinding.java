/*
 * Binds a screen layout with a RelativeLayout root to four child views: a WhiteProgressBar, a
 * nested title-bar binding, a TextView and a RelativeLayout container. inflate builds the view
 * from LayoutIds.layoutRefundH5Activity and hands it to bind. bind looks the children up in a
 * fixed order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. The title bar is wrapped in its own binding, so its inner views come with
 * it.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.view.WhiteProgressBar;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipRefundH5ActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteProgressBar circleProgressBar;

  @NonNull
  public final CmVipLayoutTitlebarStoreBinding titleBarLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RelativeLayout webContainer;

  public CmVipRefundH5ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteProgressBar circleProgressBar,
      @NonNull CmVipLayoutTitlebarStoreBinding titleBarLayout, @NonNull TextView tvLoading,
      @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.titleBarLayout = titleBarLayout;
    this.tvLoading = tvLoading;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutRefundH5Activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the id reported is the first one missing; for example,
    // if the progress bar is found but the title bar is not, id equals ResId.titleBarId at the
    // break and the message names that resource.
    missingId: {
      id = ResId.cachedContent;
      WhiteProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = ResId.titleBarId;
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the title-bar
      // binding throws from there before the TextView or container are checked.
      CmVipLayoutTitlebarStoreBinding binding_titleBarLayout = CmVipLayoutTitlebarStoreBinding.bind(titleBarLayout);

      id = ResId.tvLoadingId;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = ResId.webContainerId;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a RelativeLayout throws ClassCastException.
      return new CmVipRefundH5ActivityBinding((RelativeLayout) rootView, circleProgressBar,
          binding_titleBarLayout, tvLoading, webContainer);
    }
    // getResourceName throws Resources.NotFoundException if the stored id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{
            (byte) 0xE1, (byte) 0xFC}) .concat(missingId));
  }
}
