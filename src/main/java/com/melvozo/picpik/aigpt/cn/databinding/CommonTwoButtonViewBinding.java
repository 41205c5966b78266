/*
 * Binds a layout with a ConstraintLayout root holding two AppCompatButtons, a cover ImageView, a
 * CardView, and message and title TextViews. inflate creates the view tree and hands its root to
 * bind, which checks the six children in a fixed order. bind returns a binding only if all six are
 * found, and otherwise reports the first missing id by name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class CommonTwoButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView ivCoverCard;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views exactly as passed. Only bind verifies that each one was found under rootView.
   */
  public CommonTwoButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ImageView ivCover, @NonNull CardView ivCoverCard, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCover = ivCover;
    this.ivCoverCard = ivCoverCard;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTwoButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTwoButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that the layout's own root comes back. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTwoButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ea;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ec;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pj;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // ivCover and ivCoverCard are looked up independently, and finding one does not imply the
      // other. The CardView is checked only after the ImageView lookup succeeded.
      id = R.id.pk;
      CardView ivCoverCard = rootView.findViewById(id);
      if (ivCoverCard == null) {
        break missingId;
      }

      id = R.id.a8n;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.a9b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children were found.
      return new CommonTwoButtonViewBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivCover, ivCoverCard, tvMsg, tvTitle);
    }
    // The resource name of the failing id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{4, 94}).concat(missingId));
  }
}
