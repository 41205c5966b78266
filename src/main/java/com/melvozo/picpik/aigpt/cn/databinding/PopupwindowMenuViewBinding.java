/*
 * Binds a popup menu layout with a ConstraintLayout root and three LinearLayoutCompat rows. The
 * static inflate methods produce the view tree and delegate to bind. bind checks the three rows in
 * order and either returns a binding that holds all of them or throws naming the first id it could
 * not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class PopupwindowMenuViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDisclaimer;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final LinearLayoutCompat llUploadWorks;

  public PopupwindowMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llDisclaimer, @NonNull LinearLayoutCompat llReport,
      @NonNull LinearLayoutCompat llUploadWorks) {
    this.rootView = rootView;
    this.llDisclaimer = llDisclaimer;
    this.llReport = llReport;
    this.llUploadWorks = llUploadWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the view is added
    // to parent by hand and parent must not be null.
    View root = inflater.inflate(R.layout.ul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after any break id identifies the row that was
    // missing. If the first two rows are found and the third is not, id holds R.id.t4 and that
    // resource name is reported.
    missingId: {
      id = R.id.sx;
      LinearLayoutCompat llDisclaimer = rootView.findViewById(id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayoutCompat llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayoutCompat llUploadWorks = rootView.findViewById(id);
      if (llUploadWorks == null) {
        break missingId;
      }

      // Reached only when all three rows are present; the root is cast to ConstraintLayout, which
      // fails if the layout's root is a different type.
      return new PopupwindowMenuViewBinding((ConstraintLayout) rootView, llDisclaimer, llReport,
          llUploadWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the missing row after a decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
