/*
 * Wraps the ps_no_face_tip_dialog layout, whose ConstraintLayout root must contain a tvNoFaceTip
 * TextView. The inflate methods create the tree and pass it to bind, which checks that one child
 * and builds the binding, or throws naming its resource ID.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PsNoFaceTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoFaceTip;

  public PsNoFaceTipDialogBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView tvNoFaceTip) {
    this.rootView = rootView;
    this.tvNoFaceTip = tvNoFaceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsNoFaceTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsNoFaceTipDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.ps_no_face_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsNoFaceTipDialogBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only ever report tvNoFaceTip.
    int id;
    missingId: {
      id = R.id.tvNoFaceTip;
      TextView tvNoFaceTip = rootView.findViewById(id);
      if (tvNoFaceTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PsNoFaceTipDialogBinding((ConstraintLayout) rootView, tvNoFaceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
