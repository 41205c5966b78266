/*
 * Binds the LayoutIds.cm_vip_layout_titlebar_store layout, a RelativeLayout root holding the
 * titlebarLeft image and the titlebarText label. Callers either inflate it or bind an existing
 * root. Either way, bind checks that both children exist before it builds the binding, whose
 * fields never change afterwards.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipLayoutTitlebarStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final TextView titlebarText;

  public CmVipLayoutTitlebarStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titlebarLeft, @NonNull TextView titlebarText) {
    this.rootView = rootView;
    this.titlebarLeft = titlebarLeft;
    this.titlebarText = titlebarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens only when the flag is
    // set, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.cm_vip_layout_titlebar_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // titlebarLeft is checked first, so if both children are missing the exception names
      // ResId.titlebarLeft.
      id = ResId.titlebarLeft;
      ImageView titlebarLeft = rootView.findViewById(id);
      if (titlebarLeft == null) {
        break missingId;
      }

      id = ResId.titlebarText;
      TextView titlebarText = rootView.findViewById(id);
      if (titlebarText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new CmVipLayoutTitlebarStoreBinding((RelativeLayout) rootView, titlebarLeft,
          titlebarText);
    }
    // Builds the error text from the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
