/*
 * Gives typed access to a notification layout whose root is a FrameLayout holding two text views
 * and two image views. Both inflate overloads produce the root and pass it to bind, which finds
 * each child by id and casts it to the declared widget type. If every child is found, bind returns
 * one instance whose fields are final; notifyRoot and getRoot both refer to the root itself.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationSceneCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btGoNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotificationCustom;

  @NonNull
  public final FrameLayout notifyRoot;

  @NonNull
  public final TextView tvNotificationCustom;

  public NotificationSceneCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView btGoNow,
      @NonNull ImageView ivClose, @NonNull ImageView ivNotificationCustom,
      @NonNull FrameLayout notifyRoot, @NonNull TextView tvNotificationCustom) {
    this.rootView = rootView;
    this.btGoNow = btGoNow;
    this.ivClose = ivClose;
    this.ivNotificationCustom = ivNotificationCustom;
    this.notifyRoot = notifyRoot;
    this.tvNotificationCustom = tvNotificationCustom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSceneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSceneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, so the attach
    // below happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSceneCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first child
    // that was not found: if the button is found but the close image is not, id is the close
    // image's id and the message below names it.
    missingId: {
      id = R.id.dv;
      TextView btGoNow = (TextView) rootView.findViewById(id);
      if (btGoNow == null) {
        break missingId;
      }

      id = R.id.ph;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.q3;
      ImageView ivNotificationCustom = (ImageView) rootView.findViewById(id);
      if (ivNotificationCustom == null) {
        break missingId;
      }

      // This is not a child lookup: the root itself becomes notifyRoot, and a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout notifyRoot = (FrameLayout) rootView;

      id = R.id.a8o;
      TextView tvNotificationCustom = (TextView) rootView.findViewById(id);
      if (tvNotificationCustom == null) {
        break missingId;
      }

      return new NotificationSceneCustomBinding((FrameLayout) rootView, btGoNow, ivClose,
          ivNotificationCustom, notifyRoot, tvNotificationCustom);
    }
    // This is reached only through a break. The message is a decoded prefix followed by the
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-70, -22}).concat(missingId));
  }
}
