/*
 * Holds typed references to the views of one inflated layout, so callers reach each child without
 * their own findViewById calls. A caller either uses inflate, which inflates R.layout.af and then
 * binds it, or calls bind on a view tree it already has. bind looks up the seventeen children in a
 * fixed order and stops at the first one that is absent, turning its id into a resource name for
 * the thrown exception. An instance is built only when every lookup succeeds, so every field is
 * non-null from construction on.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityPictureDetailBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; every other field was found somewhere
   * inside this tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btGenerate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGenerteLoading;

  @NonNull
  public final ImageView ivPictureDetailScreenshot;

  @NonNull
  public final AppCompatImageView ivPictureProgress;

  @NonNull
  public final LinearLayoutCompat llAvatar;

  @NonNull
  public final LinearLayout llGenerateAvatar;

  @NonNull
  public final LinearLayoutCompat llPictureGenerateState;

  /**
   * A SmartRefreshLayout from the refresh library; it is found like any other child and is not
   * configured here.
   */
  @NonNull
  public final SmartRefreshLayout slPicturedetail;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final AppCompatTextView tvPictureProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadPhoto;

  @NonNull
  public final ViewPager2 vp2DetailContainer;

  /**
   * Stores the views exactly as passed, with no null checks of its own; only bind guarantees that
   * none of them is null.
   */
  public ActivityPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btGenerate, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivArrowBottom, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGenerteLoading,
      @NonNull ImageView ivPictureDetailScreenshot, @NonNull AppCompatImageView ivPictureProgress,
      @NonNull LinearLayoutCompat llAvatar, @NonNull LinearLayout llGenerateAvatar,
      @NonNull LinearLayoutCompat llPictureGenerateState,
      @NonNull SmartRefreshLayout slPicturedetail, @NonNull TextView tvBottomMsg,
      @NonNull AppCompatTextView tvPictureProgress, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUploadPhoto, @NonNull ViewPager2 vp2DetailContainer) {
    this.rootView = rootView;
    this.btGenerate = btGenerate;
    this.clBottom = clBottom;
    this.ivArrowBottom = ivArrowBottom;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGenerteLoading = ivGenerteLoading;
    this.ivPictureDetailScreenshot = ivPictureDetailScreenshot;
    this.ivPictureProgress = ivPictureProgress;
    this.llAvatar = llAvatar;
    this.llGenerateAvatar = llGenerateAvatar;
    this.llPictureGenerateState = llPictureGenerateState;
    this.slPicturedetail = slPicturedetail;
    this.tvBottomMsg = tvBottomMsg;
    this.tvPictureProgress = tvPictureProgress;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
    this.vp2DetailContainer = vp2DetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any parent and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards when asked, so bind
    // gets the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every child by id below rootView; it does not inflate anything and never returns a
   * partly filled binding.
   */
  @NonNull
  public static ActivityPictureDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the exception code, with id still holding the id that
    // failed. For example, if R.id.pc is absent, btGenerate and clBottom are found first and the
    // break leaves id equal to R.id.pc.
    missingId: {
      id = R.id.dl;
      AppCompatTextView btGenerate = rootView.findViewById(id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.fu;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.pf;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pp;
      AppCompatImageView ivGenerteLoading = rootView.findViewById(id);
      if (ivGenerteLoading == null) {
        break missingId;
      }

      id = R.id.q7;
      ImageView ivPictureDetailScreenshot = rootView.findViewById(id);
      if (ivPictureDetailScreenshot == null) {
        break missingId;
      }

      id = R.id.q8;
      AppCompatImageView ivPictureProgress = rootView.findViewById(id);
      if (ivPictureProgress == null) {
        break missingId;
      }

      id = R.id.sq;
      LinearLayoutCompat llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.sy;
      LinearLayout llGenerateAvatar = rootView.findViewById(id);
      if (llGenerateAvatar == null) {
        break missingId;
      }

      id = R.id.sz;
      LinearLayoutCompat llPictureGenerateState = rootView.findViewById(id);
      if (llPictureGenerateState == null) {
        break missingId;
      }

      id = R.id.a2z;
      SmartRefreshLayout slPicturedetail = rootView.findViewById(id);
      if (slPicturedetail == null) {
        break missingId;
      }

      id = R.id.a7t;
      TextView tvBottomMsg = rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.a8s;
      AppCompatTextView tvPictureProgress = rootView.findViewById(id);
      if (tvPictureProgress == null) {
        break missingId;
      }

      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.a9i;
      AppCompatTextView tvUploadPhoto = rootView.findViewById(id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.aai;
      ViewPager2 vp2DetailContainer = rootView.findViewById(id);
      if (vp2DetailContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new ActivityPictureDetailBinding((ConstraintLayout) rootView, btGenerate, clBottom,
          ivArrowBottom, ivAvatar, ivBack, ivGenerteLoading, ivPictureDetailScreenshot,
          ivPictureProgress, llAvatar, llGenerateAvatar, llPictureGenerateState, slPicturedetail,
          tvBottomMsg, tvPictureProgress, tvTitle, tvUploadPhoto, vp2DetailContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-125, 13}).concat(missingId));
  }
}
