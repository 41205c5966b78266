/*
 * Wraps a ConstraintLayout root and four children, one ImageView and three TextViews, in final
 * fields. inflate produces the tree from one layout and passes it to bind. bind checks four IDs in
 * order and throws on the first absent one, so it never returns a partly filled binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogSdMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btRetract;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public DialogSdMakingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btRetract,
      @NonNull ImageView ivLoading, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRetract = btRetract;
    this.ivLoading = ivLoading;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdMakingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label lets any failed lookup jump straight to the error path with id unchanged.
    missingId: {
      id = R.id.dp;
      TextView btRetract = rootView.findViewById(id);
      if (btRetract == null) {
        break missingId;
      }

      id = R.id.od;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a6u;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // tvTitle is found under R.id.a7b, the same ID that the change-hair, error and wait bindings
      // use for their titles.
      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSdMakingBinding((ConstraintLayout) rootView, btRetract, ivLoading,
          tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, tvProgress is absent, id is R.id.a6u, and its resource name follows the decoded
    // prefix in the message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{44, 89}).concat(missingId));
  }
}
