/*
 * Binds a ConstraintLayout root and five children, four TextViews and one ImageView, to final
 * fields. inflate builds the tree from one layout and calls bind. bind looks up the five IDs in
 * order and creates the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class DialogSdMakingErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btRetake;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogSdMakingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btRetake, @NonNull ImageView ivLoading, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRetake = btRetake;
    this.ivLoading = ivLoading;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdMakingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdMakingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not parent, comes back; an explicit addView handles
    // attachToParent.
    View root = inflater.inflate(R.layout.ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdMakingErrorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Breaking out of this block bypasses the return, leaving id at the value of the lookup that
    // failed.
    missingId: {
      id = R.id.dk;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      // This lookup uses an int literal rather than an R.id field. The failure path still reports
      // it through getResourceName like any other ID.
      id = 2131361962;
      TextView btRetake = rootView.findViewById(id);
      if (btRetake == null) {
        break missingId;
      }

      id = R.id.od;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a7_;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found here; the root must also be a ConstraintLayout for the cast to
      // succeed.
      return new DialogSdMakingErrorBinding((ConstraintLayout) rootView, btCancel, btRetake,
          ivLoading, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: btCancel and btRetake found but ivLoading missing leaves id at R.id.od, whose
    // resource name is appended to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{41, 68}).concat(missingId));
  }
}
