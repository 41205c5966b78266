/*
 * Binds a notification layout with a RelativeLayout root: two image views and two text views are
 * looked up by id, and the root is also exposed as notifyRoot. The inflate overloads create the
 * root and delegate to bind. bind returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationSceneNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotificationNews;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout notifyRoot;

  @NonNull
  public final TextView tvNotificationNews;

  public NotificationSceneNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNotificationNews, @NonNull TextView more,
      @NonNull RelativeLayout notifyRoot, @NonNull TextView tvNotificationNews) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotificationNews = ivNotificationNews;
    this.more = more;
    this.notifyRoot = notifyRoot;
    this.tvNotificationNews = tvNotificationNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSceneNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSceneNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent give the root its layout params. The root is
    // then added to the parent only when requested, and bind runs in both cases.
    View root = inflater.inflate(R.layout.gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSceneNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: close image, news image, more text, news text. A break leaves id
    // at the first one that failed, so with the close and news images present but the more text
    // absent, id is the more text's id.
    missingId: {
      id = R.id.nw;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.q5;
      ImageView ivNotificationNews = (ImageView) rootView.findViewById(id);
      if (ivNotificationNews == null) {
        break missingId;
      }

      id = R.id.vd;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so notifyRoot and rootView end up as
      // the same RelativeLayout instance.
      RelativeLayout notifyRoot = (RelativeLayout) rootView;

      id = R.id.a8p;
      TextView tvNotificationNews = (TextView) rootView.findViewById(id);
      if (tvNotificationNews == null) {
        break missingId;
      }

      return new NotificationSceneNewsBinding((RelativeLayout) rootView, ivClose, ivNotificationNews,
          more, notifyRoot, tvNotificationNews);
    }
    // The resource name comes from the root's resources, so the id must belong to this package's
    // resources for it to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-68, -46}).concat(missingId));
  }
}
