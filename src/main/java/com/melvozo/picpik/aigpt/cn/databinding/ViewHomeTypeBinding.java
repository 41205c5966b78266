/*
 * Wraps layout w_: a ConstraintLayout root with three CardViews (fa, fc, fd) and an
 * AppCompatImageView (nu). Both inflate overloads create the tree detached, attach it only when
 * attachToParent is true, and delegate to bind. bind resolves the four children in a fixed order;
 * the first missing one stops the process, and its id's resource name is appended to a
 * NullPointerException message.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewHomeTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView changeFaceCustom;

  @NonNull
  public final CardView changeFashion;

  @NonNull
  public final CardView changeOldOrYoung;

  @NonNull
  public final AppCompatImageView ivChangeFaceCustom;

  public ViewHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView changeFaceCustom, @NonNull CardView changeFashion,
      @NonNull CardView changeOldOrYoung, @NonNull AppCompatImageView ivChangeFaceCustom) {
    this.rootView = rootView;
    this.changeFaceCustom = changeFaceCustom;
    this.changeFashion = changeFashion;
    this.changeOldOrYoung = changeOldOrYoung;
    this.ivChangeFaceCustom = ivChangeFaceCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to supply layout params, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the inflated root; the parent is used only for
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.w_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in order fa, fc, fd, nu, and each one assigns id first. For example, if fa
    // and fc are found but fd returns null, the block exits with id equal to fd, and nu is never
    // searched.
    missingId: {
      id = R.id.fa;
      CardView changeFaceCustom = rootView.findViewById(id);
      if (changeFaceCustom == null) {
        break missingId;
      }

      id = R.id.fc;
      CardView changeFashion = rootView.findViewById(id);
      if (changeFashion == null) {
        break missingId;
      }

      id = R.id.fd;
      CardView changeOldOrYoung = rootView.findViewById(id);
      if (changeOldOrYoung == null) {
        break missingId;
      }

      id = R.id.nu;
      // findViewById infers AppCompatImageView from the assignment, so a view of another type
      // under nu would throw ClassCastException rather than yield null.
      AppCompatImageView ivChangeFaceCustom = rootView.findViewById(id);
      if (ivChangeFaceCustom == null) {
        break missingId;
      }

      // The binding is built only once all four children are found. The cast requires w_'s root
      // element to be a ConstraintLayout.
      return new ViewHomeTypeBinding((ConstraintLayout) rootView, changeFaceCustom, changeFashion,
          changeOldOrYoung, ivChangeFaceCustom);
    }
    // Reached only through a break, with id naming the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
