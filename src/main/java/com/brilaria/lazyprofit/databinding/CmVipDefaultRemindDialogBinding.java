/*
 * Binds the LayoutIds.cm_vip_default_remind_dialog layout, whose FrameLayout root holds six
 * required child views. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each child in turn, stops at the first one missing and reports that view's resource name. The
 * finished binding holds only final references and exposes the root through getRoot.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipDefaultRemindDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout etName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxIcon;

  /**
   * Assigns the views without checks; bind passes in only views it has already found.
   */
  public CmVipDefaultRemindDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView cd,
      @NonNull ImageView close, @NonNull ConstraintLayout etName, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ImageView wxIcon) {
    this.rootView = rootView;
    this.cd = cd;
    this.close = close;
    this.etName = etName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.wxIcon = wxIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipDefaultRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipDefaultRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. The flag then decides whether
    // addView runs, and that call needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.cm_vip_default_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipDefaultRemindDialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // The field cd is filled from the view whose id is ResId.hasSuspiciousCert. The field and
      // the id have different names, so searching for one will not turn up the other.
      id = ResId.hasSuspiciousCert;
      CardView cd = rootView.findViewById(id);
      if (cd == null) {
        break missingId;
      }

      id = ResId.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = ResId.etName;
      ConstraintLayout etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = ResId.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResId.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // wxIcon is looked up last. If it is the only view absent, every earlier lookup succeeded
      // and id ends as ResId.wxIcon.
      id = ResId.wxIcon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is some other
      // type.
      return new CmVipDefaultRemindDialogBinding((FrameLayout) rootView, cd, close, etName,
          tvContent, tvTitle, wxIcon);
    }
    // The resource name of the missing view is appended to the decoded prefix and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
