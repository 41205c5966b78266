/*
 * Holds the seven child views of the individual product item layout under a ConstraintLayout root.
 * inflate creates the tree from R.layout.ds. bind then finds the card, the header, the failure
 * icon, the cover, the highlight and two text views one after another, each by its own id. bind is
 * public and ItemMinePictureBinding also calls it on an included sub-layout, so the same holder
 * serves both a standalone item and a nested one. If any child is absent, the lookups stop and
 * bind throws a NullPointerException that names that resource.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemIndividualProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bgCard;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as AppCompatImageView, so the view under R.id.of must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivMakeFailed;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivProductHighlight;

  @NonNull
  public final TextView tvGenerateType;

  @NonNull
  public final TextView tvTitle;

  public ItemIndividualProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgCard, @NonNull ImageView ivHeader,
      @NonNull AppCompatImageView ivMakeFailed, @NonNull ImageView ivProductCover,
      @NonNull ImageView ivProductHighlight, @NonNull TextView tvGenerateType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.ivHeader = ivHeader;
    this.ivMakeFailed = ivMakeFailed;
    this.ivProductCover = ivProductCover;
    this.ivProductHighlight = ivProductHighlight;
    this.tvGenerateType = tvGenerateType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndividualProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndividualProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndividualProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order and the first null ends them. For example, if both
    // R.id.ou and R.id.a7b are absent, the message reports only R.id.ou.
    missingId: {
      id = R.id.d4;
      CardView bgCard = rootView.findViewById(id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.o6;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.of;
      AppCompatImageView ivMakeFailed = rootView.findViewById(id);
      if (ivMakeFailed == null) {
        break missingId;
      }

      id = R.id.ou;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ov;
      ImageView ivProductHighlight = rootView.findViewById(id);
      if (ivProductHighlight == null) {
        break missingId;
      }

      id = R.id.a6n;
      TextView tvGenerateType = rootView.findViewById(id);
      if (tvGenerateType == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIndividualProductBinding((ConstraintLayout) rootView, bgCard, ivHeader,
          ivMakeFailed, ivProductCover, ivProductHighlight, tvGenerateType, tvTitle);
    }
    // Reached only through a break. The return inside the block is skipped, so no partly filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-86, 12})
            .concat(missingId));
  }
}
