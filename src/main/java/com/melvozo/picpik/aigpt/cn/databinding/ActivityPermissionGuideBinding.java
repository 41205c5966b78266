/*
 * Binds the two child views of a small activity layout. inflate builds the tree, bind looks up
 * both views by id, and the constructor stores them together with the ConstraintLayout root. A
 * missing view makes bind throw with that view's resource name, so no instance is ever created
 * with a null field.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notifyImg;

  @NonNull
  public final AppCompatTextView notifyTips;

  public ActivityPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notifyImg, @NonNull AppCompatTextView notifyTips) {
    this.rootView = rootView;
    this.notifyImg = notifyImg;
    this.notifyTips = notifyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so if notifyImg is absent the exception names its id and
      // notifyTips is never looked up.
      id = R.id.wm;
      AppCompatImageView notifyImg = rootView.findViewById(R.id.wm);
      if (notifyImg == null) {
        break missingId;
      }

      id = R.id.wo;
      AppCompatTextView notifyTips = rootView.findViewById(R.id.wo);
      if (notifyTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even when both
      // children were found.
      return new ActivityPermissionGuideBinding((ConstraintLayout) rootView, notifyImg,
          notifyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error message from a decoded prefix followed by the resource name resolved above.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-76, -60}).concat(missingId));
  }
}
