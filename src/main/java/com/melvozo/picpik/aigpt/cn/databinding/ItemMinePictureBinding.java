/*
 * Binds the mine picture item layout: a ConstraintLayout with an ImageView and an included product
 * layout. bind finds the image, then the root view of the include, and wraps that root with
 * ItemIndividualProductBinding.bind so the included children are reachable through lProduct.
 * Either stage can fail with a NullPointerException. This class reports a missing direct child,
 * while a missing child inside the include is reported by the nested bind.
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

public final class ItemMinePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreOne;

  /**
   * Nested holder for the included product layout; its getRoot() returns the view found under
   * R.id.qt.
   */
  @NonNull
  public final ItemIndividualProductBinding lProduct;

  public ItemMinePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoreOne,
      @NonNull ItemIndividualProductBinding lProduct) {
    this.rootView = rootView;
    this.ivMoreOne = ivMoreOne;
    this.lProduct = lProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.om;
      ImageView ivMoreOne = rootView.findViewById(id);
      if (ivMoreOne == null) {
        break missingId;
      }

      id = R.id.qt;
      View lProduct = rootView.findViewById(id);
      if (lProduct == null) {
        break missingId;
      }
      // The nested bind needs the included root to be a ConstraintLayout with all seven of its
      // children present.
      ItemIndividualProductBinding binding_lProduct = ItemIndividualProductBinding.bind(lProduct);

      return new ItemMinePictureBinding((ConstraintLayout) rootView, ivMoreOne, binding_lProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
