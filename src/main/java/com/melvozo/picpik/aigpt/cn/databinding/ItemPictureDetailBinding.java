/*
 * Holds typed references to the views of the R.layout.dv item: a ConstraintLayout root, two
 * AppCompatImageViews, a ProgressBar, a StyledPlayerView and an AppCompatTextView. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and calls the constructor only when all five are found; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemPictureDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final ProgressBar pbPdItem;

  @NonNull
  public final StyledPlayerView pvPictureDetail;

  @NonNull
  public final AppCompatTextView tvArrowDownMessage;

  public ItemPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivVideo,
      @NonNull ProgressBar pbPdItem, @NonNull StyledPlayerView pvPictureDetail,
      @NonNull AppCompatTextView tvArrowDownMessage) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivVideo = ivVideo;
    this.pbPdItem = pbPdItem;
    this.pvPictureDetail = pvPictureDetail;
    this.tvArrowDownMessage = tvArrowDownMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but always attaches false here; attaching is done
    // by addView below so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // the missing view and the later lookups are skipped.
    missingId: {
      id = R.id.pd;
      AppCompatImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.qe;
      AppCompatImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.xe;
      ProgressBar pbPdItem = rootView.findViewById(id);
      if (pbPdItem == null) {
        break missingId;
      }

      id = R.id.zi;
      StyledPlayerView pvPictureDetail = rootView.findViewById(id);
      if (pvPictureDetail == null) {
        break missingId;
      }

      id = R.id.a7l;
      AppCompatTextView tvArrowDownMessage = rootView.findViewById(id);
      if (tvArrowDownMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemPictureDetailBinding((ConstraintLayout) rootView, ivArrowDown, ivVideo,
          pbPdItem, pvPictureDetail, tvArrowDownMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
