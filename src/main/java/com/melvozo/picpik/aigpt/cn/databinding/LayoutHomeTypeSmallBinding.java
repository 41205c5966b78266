/*
 * Binds a layout whose ConstraintLayout root holds three ImageViews, ivChangeAge, ivChangeFashion
 * and ivCustomChangeFace, into final typed fields. inflate builds the tree unattached, adds it to
 * the parent if asked and calls bind. bind looks up the three children in a fixed order and throws
 * a NullPointerException naming the first one missing.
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

public final class LayoutHomeTypeSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeAge;

  @NonNull
  public final ImageView ivChangeFashion;

  @NonNull
  public final ImageView ivCustomChangeFace;

  /**
   * The constructor stores the views as given without checks, so only bind guarantees they are
   * non-null.
   */
  public LayoutHomeTypeSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeAge, @NonNull ImageView ivChangeFashion,
      @NonNull ImageView ivCustomChangeFace) {
    this.rootView = rootView;
    this.ivChangeAge = ivChangeAge;
    this.ivChangeFashion = ivChangeFashion;
    this.ivCustomChangeFace = ivCustomChangeFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTypeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTypeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.e9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTypeSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are looked up in the order nt, nv, o0. For example, if R.id.nv is missing, id
      // holds nv on exit, ivChangeAge is discarded and o0 is never looked up.
      id = R.id.nt;
      ImageView ivChangeAge = rootView.findViewById(R.id.nt);
      if (ivChangeAge == null) {
        break missingId;
      }

      id = R.id.nv;
      ImageView ivChangeFashion = rootView.findViewById(R.id.nv);
      if (ivChangeFashion == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView ivCustomChangeFace = rootView.findViewById(R.id.o0);
      if (ivCustomChangeFace == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new LayoutHomeTypeSmallBinding((ConstraintLayout) rootView, ivChangeAge,
          ivChangeFashion, ivCustomChangeFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder result followed by the resource name recorded in id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-91, -47}).concat(missingId));
  }
}
