/*
 * Holds references to the root and child views of the layout R.layout.a4, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by id, wraps the included wallpaper layout in its own binding,
 * and passes everything to the constructor in one call. A successful bind yields an object whose
 * fields are all non-null. A layout lacking any expected id ends in a NullPointerException naming
 * that id, never in a partly filled binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.picturedetail.MakeTaskStateView;
import com.vallarel.photo.ai.template.widget.VideoPlayerMute;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.widget.GoodOrBabLayout;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityChangeFaceResultBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts its argument to ConstraintLayout, so a layout with
   * another root type fails with a ClassCastException rather than producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBgView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final LinearLayoutCompat btnSave;

  @NonNull
  public final GoodOrBabLayout goodOrBad;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llRemake;

  @NonNull
  public final LinearLayoutCompat llResult;

  /**
   * Unlike its siblings this is a binding object for an included layout, not a view; callers reach
   * that layout's children through it.
   */
  @NonNull
  public final LayoutSetWallpaperBinding llSetWallpaper;

  @NonNull
  public final LinearLayoutCompat llTemplate;

  @NonNull
  public final MakeTaskStateView makeTaskStateView;

  @NonNull
  public final VideoPlayerMute mutedView;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView tvSaveTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references only and does no lookups or checks, so a caller using it directly must
   * supply views from the same tree, which bind does by finding each one under rootView.
   */
  public ActivityChangeFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBgView, @NonNull TextView btnGenerate,
      @NonNull LinearLayoutCompat btnSave, @NonNull GoodOrBabLayout goodOrBad,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHistory,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llRemake,
      @NonNull LinearLayoutCompat llResult, @NonNull LayoutSetWallpaperBinding llSetWallpaper,
      @NonNull LinearLayoutCompat llTemplate, @NonNull MakeTaskStateView makeTaskStateView,
      @NonNull VideoPlayerMute mutedView, @NonNull VideoPlayerView playerView,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView tvSaveTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBgView = bottomBgView;
    this.btnGenerate = btnGenerate;
    this.btnSave = btnSave;
    this.goodOrBad = goodOrBad;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.llDelete = llDelete;
    this.llRemake = llRemake;
    this.llResult = llResult;
    this.llSetWallpaper = llSetWallpaper;
    this.llTemplate = llTemplate;
    this.makeTaskStateView = makeTaskStateView;
    this.mutedView = mutedView;
    this.playerView = playerView;
    this.progressHorizontal = progressHorizontal;
    this.tvSaveTip = tvSaveTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the top view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityChangeFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent; the explicit addView below then does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFaceResultBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one leaves the block with its id in "id".
    int id;
    missingId: {
      // Each id is written before its lookup so that, on any break, id still holds the id of the
      // view that was not found.
      id = R.id.db;
      View bottomBgView = rootView.findViewById(id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.ej;
      LinearLayoutCompat btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.l8;
      GoodOrBabLayout goodOrBad = rootView.findViewById(id);
      if (goodOrBad == null) {
        break missingId;
      }

      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.o7;
      AppCompatImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.sv;
      LinearLayoutCompat llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.s6;
      LinearLayoutCompat llRemake = rootView.findViewById(id);
      if (llRemake == null) {
        break missingId;
      }

      id = R.id.s_;
      LinearLayoutCompat llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.sc;
      // Looked up as a plain View because it is the root of an included layout; it is handed to
      // LayoutSetWallpaperBinding.bind and only the returned binding is kept.
      View llSetWallpaper = rootView.findViewById(id);
      if (llSetWallpaper == null) {
        break missingId;
      }
      LayoutSetWallpaperBinding binding_llSetWallpaper = LayoutSetWallpaperBinding.bind(llSetWallpaper);

      id = R.id.sg;
      LinearLayoutCompat llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.tp;
      MakeTaskStateView makeTaskStateView = rootView.findViewById(id);
      if (makeTaskStateView == null) {
        break missingId;
      }

      id = R.id.w5;
      VideoPlayerMute mutedView = rootView.findViewById(id);
      if (mutedView == null) {
        break missingId;
      }

      id = R.id.xr;
      VideoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.y4;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.a72;
      TextView tvSaveTip = rootView.findViewById(id);
      if (tvSaveTip == null) {
        break missingId;
      }

      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view, so no null reaches the constructor;
      // the cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityChangeFaceResultBinding((ConstraintLayout) rootView, bottomBgView,
          btnGenerate, btnSave, goodOrBad, ivBack, ivHistory, llDelete, llRemake, llResult,
          binding_llSetWallpaper, llTemplate, makeTaskStateView, mutedView, playerView,
          progressHorizontal, tvSaveTip, tvTitle);
    }
    // getResourceName turns the int id into its full "package:type/entry" name; for example, if
    // both btnSave and tvTitle were absent, the checks stop at btnSave, so only R.id.ej is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text StringDecoder.decode returns with the resource name
    // appended, so the failing id appears at its end.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
