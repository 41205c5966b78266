/*
 * Binds a layout whose FrameLayout root contains a single required image view. The inflate
 * overloads create the root and hand it to bind, which returns an instance if the image exists and
 * throws otherwise.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationSceneCustomOpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotificationCustomOp;

  public NotificationSceneCustomOpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotificationCustomOp) {
    this.rootView = rootView;
    this.ivNotificationCustomOp = ivNotificationCustomOp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSceneCustomOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSceneCustomOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSceneCustomOpBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means the single image was not found, and id
    // still holds its id.
    missingId: {
      id = R.id.q4;
      ImageView ivNotificationCustomOp = (ImageView) rootView.findViewById(id);
      if (ivNotificationCustomOp == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      return new NotificationSceneCustomOpBinding((FrameLayout) rootView, ivNotificationCustomOp);
    }
    // The thrown message ends with the resource name of the image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-110, 15}).concat(missingId));
  }
}
