/*
 * Holds a ConstraintLayout root and four children, three TextViews and one AppCompatImageView, in
 * final fields so callers can use them without their own lookups. inflate creates the tree from
 * one layout and delegates to bind. bind resolves the children by ID in declaration order and
 * builds the instance only when all four exist.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogSdChangeHairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvTitle;

  public DialogSdChangeHairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull AppCompatImageView iv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdChangeHairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdChangeHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout's own root. When
    // attachToParent is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdChangeHairBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A missing view breaks out here with id set to its ID, which skips the constructor call.
    missingId: {
      id = R.id.dk;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.dq;
      TextView btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.nk;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogSdChangeHairBinding((ConstraintLayout) rootView, btCancel, btSure, iv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing iv leaves id at R.id.nk, and that ID's full resource name is appended
    // to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{58, 70}).concat(missingId));
  }
}
