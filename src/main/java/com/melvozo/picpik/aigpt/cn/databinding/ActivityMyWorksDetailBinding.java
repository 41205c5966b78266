/*
 * Looks up the child views of an inflated activity layout once and keeps them in public final
 * fields, so callers get typed references instead of making repeated findViewById calls. The
 * static inflate methods build the view tree and pass its root to bind. bind resolves each view by
 * resource id in a fixed order and hands all of them to the constructor. If any lookup returns
 * null, bind throws rather than building a partial object, so every field of a constructed
 * instance is non-null. One child is an included layout, kept as its own nested binding object
 * rather than as a plain view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.iap.IAPBlurView;
import com.vallarel.photo.ai.template.widget.VideoPlayerMute;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.widget.GoodOrBabLayout;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Instances never change: the constructor sets every reference once, and no field is reassigned
 * afterwards.
 */
public final class ActivityMyWorksDetailBinding implements ViewBinding {
  /**
   * The root of the bound layout, also returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IAPBlurView blurView;

  @NonNull
  public final View bottomBgView;

  @NonNull
  public final GoodOrBabLayout goodOrBad;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMyworks;

  @NonNull
  public final FrameLayout llBlur;

  @NonNull
  public final ConstraintLayout llButton;

  /**
   * Holds a nested binding object, not a view. The views of the included layout are reached
   * through that object's fields rather than directly from this class.
   */
  @NonNull
  public final LayoutSetWallpaperBinding llSetWallpaper;

  @NonNull
  public final VideoPlayerMute mutedView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView rvMyworks;

  @NonNull
  public final AppCompatTextView tvBottom1;

  @NonNull
  public final AppCompatTextView tvBottom2;

  @NonNull
  public final AppCompatTextView tvBottom3;

  @NonNull
  public final AppCompatTextView tvBottom4;

  @NonNull
  public final AppCompatTextView tvBottom5;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the references. Callers normally go through bind, which ensures that none of the
   * arguments is null.
   */
  public ActivityMyWorksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IAPBlurView blurView, @NonNull View bottomBgView,
      @NonNull GoodOrBabLayout goodOrBad, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMyworks, @NonNull FrameLayout llBlur,
      @NonNull ConstraintLayout llButton, @NonNull LayoutSetWallpaperBinding llSetWallpaper,
      @NonNull VideoPlayerMute mutedView, @NonNull ProgressBar pb,
      @NonNull VideoPlayerView playerView, @NonNull ProgressBar progressHorizontal,
      @NonNull RecyclerView rvMyworks, @NonNull AppCompatTextView tvBottom1,
      @NonNull AppCompatTextView tvBottom2, @NonNull AppCompatTextView tvBottom3,
      @NonNull AppCompatTextView tvBottom4, @NonNull AppCompatTextView tvBottom5,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomBgView = bottomBgView;
    this.goodOrBad = goodOrBad;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivMyworks = ivMyworks;
    this.llBlur = llBlur;
    this.llButton = llButton;
    this.llSetWallpaper = llSetWallpaper;
    this.mutedView = mutedView;
    this.pb = pb;
    this.playerView = playerView;
    this.progressHorizontal = progressHorizontal;
    this.rvMyworks = rvMyworks;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
    this.tvBottom5 = tvBottom5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so attaching it to a window or parent
    // attaches the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching is
    // always left to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root stays added to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksDetailBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the lookup in progress, so after a break it names exactly
    // the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below. Only the path that finds every view reaches the return.
    missingId: {
      id = R.id.d6;
      // findViewById searches rootView and its whole subtree. The result is assigned to the
      // declared type, so a view with this id but of another class raises a ClassCastException
      // instead of the missing-id error.
      IAPBlurView blurView = rootView.findViewById(R.id.d6);
      if (blurView == null) {
        break missingId;
      }

      // Checks run in field order, and only the first absent view is reported. For example, if
      // both bottomBgView and tvTitle are missing, the message names bottomBgView's id.
      id = R.id.db;
      View bottomBgView = rootView.findViewById(R.id.db);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.l8;
      GoodOrBabLayout goodOrBad = rootView.findViewById(R.id.l8);
      if (goodOrBad == null) {
        break missingId;
      }

      id = R.id.ml;
      ImageView imageView = rootView.findViewById(R.id.ml);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(R.id.pg);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pn;
      AppCompatImageView ivDelete = rootView.findViewById(R.id.pn);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.q1;
      AppCompatImageView ivMyworks = rootView.findViewById(R.id.q1);
      if (ivMyworks == null) {
        break missingId;
      }

      id = R.id.rj;
      FrameLayout llBlur = rootView.findViewById(R.id.rj);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.sr;
      ConstraintLayout llButton = rootView.findViewById(R.id.sr);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.sc;
      // Found as a plain View and then passed to LayoutSetWallpaperBinding.bind. The constructor
      // receives the resulting binding, not the view.
      View llSetWallpaper = rootView.findViewById(R.id.sc);
      if (llSetWallpaper == null) {
        break missingId;
      }
      LayoutSetWallpaperBinding binding_llSetWallpaper = LayoutSetWallpaperBinding.bind(llSetWallpaper);

      id = R.id.w5;
      VideoPlayerMute mutedView = rootView.findViewById(R.id.w5);
      if (mutedView == null) {
        break missingId;
      }

      id = R.id.xc;
      ProgressBar pb = rootView.findViewById(R.id.xc);
      if (pb == null) {
        break missingId;
      }

      id = R.id.xr;
      VideoPlayerView playerView = rootView.findViewById(R.id.xr);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.y4;
      ProgressBar progressHorizontal = rootView.findViewById(R.id.y4);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.a17;
      RecyclerView rvMyworks = rootView.findViewById(R.id.a17);
      if (rvMyworks == null) {
        break missingId;
      }

      id = R.id.a7o;
      AppCompatTextView tvBottom1 = rootView.findViewById(R.id.a7o);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.a7p;
      AppCompatTextView tvBottom2 = rootView.findViewById(R.id.a7p);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.a7q;
      AppCompatTextView tvBottom3 = rootView.findViewById(R.id.a7q);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.a7r;
      AppCompatTextView tvBottom4 = rootView.findViewById(R.id.a7r);
      if (tvBottom4 == null) {
        break missingId;
      }

      id = R.id.a7s;
      AppCompatTextView tvBottom5 = rootView.findViewById(R.id.a7s);
      if (tvBottom5 == null) {
        break missingId;
      }

      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.a9b);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The ConstraintLayout cast happens here,
      // so a wrong root type is noticed only once every child has been found.
      return new ActivityMyWorksDetailBinding((ConstraintLayout) rootView, blurView, bottomBgView,
          goodOrBad, imageView, ivBack, ivDelete, ivMyworks, llBlur, llButton,
          binding_llSetWallpaper, mutedView, pb, playerView, progressHorizontal, rvMyworks,
          tvBottom1, tvBottom2, tvBottom3, tvBottom4, tvBottom5, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder.decode followed by the resource name of the
    // missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
