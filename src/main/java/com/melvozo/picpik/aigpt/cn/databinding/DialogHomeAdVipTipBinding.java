/*
 * Binds layout c9 for a home-screen tip about VIP and ads. It holds a ConstraintLayout root with a
 * close image, a LinearLayoutCompat named llVip and a close TextView. The inflate overloads build
 * the tree and pass it to bind, which finds each child by id and throws naming the first one that
 * is missing. Two close views are exposed, imgClose and tvClose, and they are separate objects
 * with different ids.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogHomeAdVipTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final TextView tvClose;

  public DialogHomeAdVipTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayoutCompat llVip, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llVip = llVip;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is added to parent on the next line only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdVipTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run my, t5, a7x, so a layout missing both my and a7x reports my.
      id = R.id.my;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.t5;
      // The cast requires llVip to be a LinearLayoutCompat or a subclass; another type throws
      // ClassCastException.
      LinearLayoutCompat llVip = (LinearLayoutCompat) rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.a7x;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so bind only accepts a root of that type.
      return new DialogHomeAdVipTipBinding((ConstraintLayout) rootView, imgClose, llVip, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id's full resource name ends the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-71, 20}).concat(missingId));
  }
}
