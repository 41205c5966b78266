/*
 * Holds the views of the ps_preview_gallery_item layout: a SquareRelativeLayout root with three
 * ImageViews (ivEditor, ivImage, ivPlay) and a plain viewBorder view. The inflate overloads create
 * the tree and pass it to bind; bind can also be called on a tree that is already inflated. bind
 * resolves each child by ID in order and either returns a complete binding or throws, naming the
 * first absent view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import com.luck.picture.lib.R;

public final class PsPreviewGalleryItemBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  /**
   * Stores the given views as they are; the checked path is bind, which calls this only after
   * every lookup succeeded.
   */
  public PsPreviewGalleryItemBinding(@NonNull SquareRelativeLayout rootView,
                                     @NonNull ImageView ivEditor, @NonNull ImageView ivImage,
                                     @NonNull ImageView ivPlay, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivEditor = ivEditor;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets LayoutInflater size the root for that
    // parent without adding it. The explicit addView then attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ps_preview_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewGalleryItemBinding bind(@NonNull View rootView) {
    // Keeping id outside the labeled block preserves the failing ID for the error message after a
    // break.
    int id;
    missingId: {
      id = R.id.ivEditor;
      ImageView ivEditor = rootView.findViewById(id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // viewBorder is looked up as a plain View, so any view type under this ID satisfies the
      // check.
      id = R.id.viewBorder;
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root is cast to SquareRelativeLayout; a different root type throws ClassCastException.
      return new PsPreviewGalleryItemBinding((SquareRelativeLayout) rootView, ivEditor, ivImage,
          ivPlay, viewBorder);
    }
    // For example, if ivImage is missing, its ID is resolved to a name like package:id/ivImage and
    // thrown in a NullPointerException, and ivPlay and viewBorder are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
