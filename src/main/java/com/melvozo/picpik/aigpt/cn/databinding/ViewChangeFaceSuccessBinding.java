/*
 * Wraps layout w8: a ConstraintLayout root with a CardView (h6) and two ImageViews (nw and o_).
 * The inflate overloads produce a detached root, optionally add it to the parent, and delegate to
 * bind. bind resolves the three children one after another, and the first that is missing aborts
 * binding with a NullPointerException naming its id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewChangeFaceSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  public ViewChangeFaceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWatch, @NonNull ImageView ivClose, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cvWatch = cvWatch;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root view, not the
    // parent.
    View root = inflater.inflate(R.layout.w8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is h6, nw, o_. If h6 and nw exist but o_ does not, the block exits with id
    // equal to o_.
    missingId: {
      id = R.id.h6;
      CardView cvWatch = rootView.findViewById(id);
      if (cvWatch == null) {
        break missingId;
      }

      id = R.id.nw;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.o_;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // All three children must be non-null before the binding is built. The cast requires w8's
      // root to be a ConstraintLayout.
      return new ViewChangeFaceSuccessBinding((ConstraintLayout) rootView, cvWatch, ivClose,
          ivImage);
    }
    // id still holds the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{38, 111}).concat(missingId));
  }
}
