/*
 * Binds a layout of four plain background Views and three ImageViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks each child up in turn and builds the
 * binding only when all seven are found. The first missing child stops the remaining lookups and
 * is reported by its resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class CatVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final ImageView leftCatIndex;

  @NonNull
  public final ImageView progressIndex;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final ImageView rightCatIndex;

  @NonNull
  public final View topBackground;

  /**
   * Assigns each view unchanged. The four backgrounds are typed only as View, so callers get no
   * subclass-specific API for them without a cast.
   */
  public CatVideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBackground,
      @NonNull View leftBackground, @NonNull ImageView leftCatIndex,
      @NonNull ImageView progressIndex, @NonNull View rightBackground,
      @NonNull ImageView rightCatIndex, @NonNull View topBackground) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.leftBackground = leftBackground;
    this.leftCatIndex = leftCatIndex;
    this.progressIndex = progressIndex;
    this.rightBackground = rightBackground;
    this.rightCatIndex = rightCatIndex;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the return value is the layout's own root. When
    // attachToParent is true it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.da;
      // findViewById searches the whole subtree of rootView, including rootView itself, and
      // returns the first view that carries the id.
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.r6;
      View leftBackground = rootView.findViewById(id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.r7;
      ImageView leftCatIndex = rootView.findViewById(id);
      if (leftCatIndex == null) {
        break missingId;
      }

      id = R.id.y5;
      ImageView progressIndex = rootView.findViewById(id);
      if (progressIndex == null) {
        break missingId;
      }

      id = R.id.a0t;
      View rightBackground = rootView.findViewById(id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.a0u;
      ImageView rightCatIndex = rootView.findViewById(id);
      if (rightCatIndex == null) {
        break missingId;
      }

      id = R.id.a5u;
      View topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups returned null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CatVideoLayoutBinding((ConstraintLayout) rootView, bottomBackground,
          leftBackground, leftCatIndex, progressIndex, rightBackground, rightCatIndex,
          topBackground);
    }
    // id holds the last id assigned before the break, so if progressIndex alone is missing, the
    // message names R.id.y5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
