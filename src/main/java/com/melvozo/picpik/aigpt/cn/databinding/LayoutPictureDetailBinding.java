/*
 * Binds the picture detail layout (R.layout.ec), exposing its header buttons, author and avatar
 * rows, hair switch, wallpaper section, task-state view, muted video player and text labels. bind
 * looks up each child by id in a fixed order and casts the root to serve as csContainer. It wraps
 * the wallpaper section in its own LayoutSetWallpaperBinding by calling that class's bind. The
 * first missing child ends the process with a NullPointerException naming it; otherwise the
 * constructor stores every reference. inflate creates the view tree and routes it through the same
 * bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.picturedetail.MakeTaskStateView;
import com.vallarel.photo.ai.template.widget.VideoPlayerMute;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutPictureDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Not a child view: bind passes the root ConstraintLayout here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout csContainer;

  @NonNull
  public final AppCompatTextView freeMakeTimesTv;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final AppCompatImageView ivAuthor;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llAuthor;

  @NonNull
  public final LinearLayoutCompat llAvatar;

  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final AppCompatTextView llGenerateAvatar;

  @NonNull
  public final LinearLayoutCompat llSCHair;

  @NonNull
  public final LinearLayoutCompat llSelected;

  /**
   * A nested binding rather than a view, built from the view found under R.id.sc; it gives typed
   * access to what lies inside that section.
   */
  @NonNull
  public final LayoutSetWallpaperBinding llSetWallpaper;

  /**
   * MakeTaskStateView and VideoPlayerMute are custom view types. bind assigns the views found
   * under R.id.tp and R.id.w5 to these types, so a view of another class there throws a
   * ClassCastException.
   */
  @NonNull
  public final MakeTaskStateView makeTaskStateView;

  @NonNull
  public final VideoPlayerMute mutedView;

  @NonNull
  public final SwitchCompat scHair;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadPhoto;

  /**
   * Stores each reference as given, without checks. bind is the path that makes sure none of them
   * is null.
   */
  public LayoutPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout csContainer,
      @NonNull AppCompatTextView freeMakeTimesTv, @NonNull ImageView ivArrowBottom,
      @NonNull AppCompatImageView ivAuthor, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llAuthor,
      @NonNull LinearLayoutCompat llAvatar, @NonNull ConstraintLayout llBtn,
      @NonNull AppCompatTextView llGenerateAvatar, @NonNull LinearLayoutCompat llSCHair,
      @NonNull LinearLayoutCompat llSelected, @NonNull LayoutSetWallpaperBinding llSetWallpaper,
      @NonNull MakeTaskStateView makeTaskStateView, @NonNull VideoPlayerMute mutedView,
      @NonNull SwitchCompat scHair, @NonNull AppCompatTextView tvAuthor,
      @NonNull TextView tvBottomMsg, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUploadPhoto) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.csContainer = csContainer;
    this.freeMakeTimesTv = freeMakeTimesTv;
    this.ivArrowBottom = ivArrowBottom;
    this.ivAuthor = ivAuthor;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.llAuthor = llAuthor;
    this.llAvatar = llAvatar;
    this.llBtn = llBtn;
    this.llGenerateAvatar = llGenerateAvatar;
    this.llSCHair = llSCHair;
    this.llSelected = llSelected;
    this.llSetWallpaper = llSetWallpaper;
    this.makeTaskStateView = makeTaskStateView;
    this.mutedView = mutedView;
    this.scHair = scHair;
    this.tvAuthor = tvAuthor;
    this.tvBottomMsg = tvBottomMsg;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fixed lookup order decides which missing view is reported when several are absent.
   * Reordering the steps changes that message but not the binding returned on success.
   */
  @NonNull
  public static LayoutPictureDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path can name it.
    int id;
    missingId: {
      id = R.id.fu;
      ConstraintLayout clBottom = rootView.findViewById(R.id.fu);
      if (clBottom == null) {
        break missingId;
      }

      // The root is cast after clBottom is found. A root of another type throws a
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout csContainer = (ConstraintLayout) rootView;

      id = R.id.ky;
      AppCompatTextView freeMakeTimesTv = rootView.findViewById(R.id.ky);
      if (freeMakeTimesTv == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView ivArrowBottom = rootView.findViewById(R.id.pc);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.pe;
      AppCompatImageView ivAuthor = rootView.findViewById(R.id.pe);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.pf;
      AppCompatImageView ivAvatar = rootView.findViewById(R.id.pf);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(R.id.pg);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.py;
      AppCompatImageView ivMenu = rootView.findViewById(R.id.py);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.qc;
      AppCompatImageView ivShare = rootView.findViewById(R.id.qc);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.sp;
      LinearLayoutCompat llAuthor = rootView.findViewById(R.id.sp);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.sq;
      LinearLayoutCompat llAvatar = rootView.findViewById(R.id.sq);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rn;
      ConstraintLayout llBtn = rootView.findViewById(R.id.rn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.sy;
      AppCompatTextView llGenerateAvatar = rootView.findViewById(R.id.sy);
      if (llGenerateAvatar == null) {
        break missingId;
      }

      id = R.id.sa;
      LinearLayoutCompat llSCHair = rootView.findViewById(R.id.sa);
      if (llSCHair == null) {
        break missingId;
      }

      id = R.id.sb;
      LinearLayoutCompat llSelected = rootView.findViewById(R.id.sb);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.sc;
      // Fetched as a plain View because only the nested binding needs it. The null check still
      // uses this method's error path, so a missing R.id.sc is reported like any other child.
      View llSetWallpaper = rootView.findViewById(R.id.sc);
      if (llSetWallpaper == null) {
        break missingId;
      }
      // Runs before makeTaskStateView and the later views are looked up. Nothing here catches
      // exceptions, so any exception from the nested bind passes out of this method unchanged and
      // skips those lookups.
      LayoutSetWallpaperBinding binding_llSetWallpaper = LayoutSetWallpaperBinding.bind(llSetWallpaper);

      id = R.id.tp;
      MakeTaskStateView makeTaskStateView = rootView.findViewById(R.id.tp);
      if (makeTaskStateView == null) {
        break missingId;
      }

      id = R.id.w5;
      VideoPlayerMute mutedView = rootView.findViewById(R.id.w5);
      if (mutedView == null) {
        break missingId;
      }

      id = R.id.a1e;
      SwitchCompat scHair = rootView.findViewById(R.id.a1e);
      if (scHair == null) {
        break missingId;
      }

      id = R.id.a7n;
      AppCompatTextView tvAuthor = rootView.findViewById(R.id.a7n);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.a7t;
      TextView tvBottomMsg = rootView.findViewById(R.id.a7t);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.a9b);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.a9i;
      AppCompatTextView tvUploadPhoto = rootView.findViewById(R.id.a9i);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // rootView and csContainer receive the same ConstraintLayout.
      return new LayoutPictureDetailBinding((ConstraintLayout) rootView, clBottom, csContainer,
          freeMakeTimesTv, ivArrowBottom, ivAuthor, ivAvatar, ivBack, ivMenu, ivShare, llAuthor,
          llAvatar, llBtn, llGenerateAvatar, llSCHair, llSelected, binding_llSetWallpaper,
          makeTaskStateView, mutedView, scHair, tvAuthor, tvBottomMsg, tvTitle, tvUploadPhoto);
    }
    // Example: if tvBottomMsg is absent while every earlier lookup succeeded, id still holds
    // R.id.a7t, and its full resource name is appended to the decoded prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
