/*
 * Binds a layout whose LinearLayout root contains one icon image and two text views, content and
 * title. The inflate overloads create the root and pass it to bind, which finds each child in
 * turn. bind either returns an instance holding all three children plus the root, or throws with
 * the name of the missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationSceneSmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotificationSmailIcon;

  @NonNull
  public final TextView tvNotificationSmailContent;

  @NonNull
  public final TextView tvNotificationSmailTitle;

  public NotificationSceneSmailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotificationSmailIcon,
      @NonNull TextView tvNotificationSmailContent, @NonNull TextView tvNotificationSmailTitle) {
    this.rootView = rootView;
    this.ivNotificationSmailIcon = ivNotificationSmailIcon;
    this.tvNotificationSmailContent = tvNotificationSmailContent;
    this.tvNotificationSmailTitle = tvNotificationSmailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSceneSmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSceneSmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView call
    // afterwards is what attaches the root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSceneSmailBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, then content, then title. Because id is updated before each search, a
    // missing title after the other two were found leaves id equal to the title's id.
    missingId: {
      id = R.id.q6;
      ImageView ivNotificationSmailIcon = (ImageView) rootView.findViewById(id);
      if (ivNotificationSmailIcon == null) {
        break missingId;
      }

      id = R.id.a8q;
      TextView tvNotificationSmailContent = (TextView) rootView.findViewById(id);
      if (tvNotificationSmailContent == null) {
        break missingId;
      }

      id = R.id.a8r;
      TextView tvNotificationSmailTitle = (TextView) rootView.findViewById(id);
      if (tvNotificationSmailTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A non-LinearLayout root
      // that has every child still fails here with ClassCastException.
      return new NotificationSceneSmailBinding((LinearLayout) rootView, ivNotificationSmailIcon,
          tvNotificationSmailContent, tvNotificationSmailTitle);
    }
    // Only a break reaches this point. The decoded prefix is concatenated with the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-37, 43}).concat(missingId));
  }
}
