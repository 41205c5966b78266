/*
 * Binds the camera entry cell of the media grid, holding its SquareRelativeLayout root and one
 * bold text view. Inflation always ends in bind, which finds tv_camera or throws a
 * NullPointerException carrying its resource name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;


public final class PsItemGridCameraBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCamera;

  public PsItemGridCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull MediumBoldTextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since the inflater is told not to attach.
    View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
    // When the flag is true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so the error path after the block can name the view if the lookup returns
      // null.
      id = R.id.tv_camera;
      MediumBoldTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      // A root of any class other than SquareRelativeLayout makes this cast throw
      // ClassCastException.
      return new PsItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    // Reached only by the break, so the message always names tv_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
