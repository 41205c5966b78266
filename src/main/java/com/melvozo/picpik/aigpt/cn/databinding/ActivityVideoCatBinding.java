/*
 * Holds typed references to the root and thirty-one child views of one inflated layout, so the
 * screen using them can drive them without repeated lookups. Control runs from inflate, which
 * inflates R.layout.ao, to bind, which finds each child by id in a fixed order, and then to the
 * constructor, which only stores what bind found. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource, so no partly filled binding is ever
 * built. All fields are final, and getRoot returns the same ConstraintLayout that bind searched.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.widget.CatVideoLayout;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Follows the same inflate, bind and construct path as ActivityUserVideoMultipleBinding, but every
 * field here is a plain view and no nested binding is created.
 */
public final class ActivityVideoCatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoFace;

  @NonNull
  public final AppCompatImageView autoFaceIcon;

  @NonNull
  public final AppCompatTextView autoFaceTv;

  @NonNull
  public final ConstraintLayout bottomButton;

  @NonNull
  public final CatVideoLayout catVideoLayout;

  @NonNull
  public final ConstraintLayout catVideoProgress;

  @NonNull
  public final AppCompatTextView catVideoTimeLimit;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView ivIconBack;

  /**
   * Typed as the platform ProgressBar, so the view under R.id.xy must be that class or a subclass,
   * or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressBarTv;

  @NonNull
  public final ConstraintLayout selectFace;

  @NonNull
  public final AppCompatTextView selectFaceButton;

  @NonNull
  public final AppCompatTextView selectFaceButtonTip;

  @NonNull
  public final AppCompatImageView selectFaceIcon;

  @NonNull
  public final AppCompatButton selectFaceNext;

  @NonNull
  public final AppCompatTextView selectFaceTv;

  @NonNull
  public final AppCompatTextView selectFaceTwoTv;

  @NonNull
  public final AppCompatButton videoCatBt;

  @NonNull
  public final AppCompatTextView videoCatEndTime;

  @NonNull
  public final AppCompatTextView videoCatStartTime;

  @NonNull
  public final AppCompatTextView videoCurrentTime;

  @NonNull
  public final AppCompatTextView videoCutTip;

  @NonNull
  public final AppCompatTextView videoDurationTime;

  @NonNull
  public final RecyclerView videoFrameList;

  /**
   * Each image slot has a matching close icon, and bind looks them up in the order image 1, close
   * 1, image 2, close 2, which is the same order the constructor takes them.
   */
  @NonNull
  public final ShapeableImageView videoImage1;

  @NonNull
  public final AppCompatImageView videoImage1Close;

  @NonNull
  public final ShapeableImageView videoImage2;

  @NonNull
  public final AppCompatImageView videoImage2Close;

  /**
   * Typed as VideoPlayerView, so the view under R.id.aa0 must be that class, or bind fails with a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final VideoPlayerView videoPlay;

  @NonNull
  public final AppCompatTextView vipUnlockTime;

  /**
   * The thirty-two arguments are stored by position, and most share the type AppCompatTextView.
   * Swapping two of them in a call still compiles but wires the wrong views, so the argument order
   * must match the constructor call at the end of bind.
   */
  public ActivityVideoCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoFace, @NonNull AppCompatImageView autoFaceIcon,
      @NonNull AppCompatTextView autoFaceTv, @NonNull ConstraintLayout bottomButton,
      @NonNull CatVideoLayout catVideoLayout, @NonNull ConstraintLayout catVideoProgress,
      @NonNull AppCompatTextView catVideoTimeLimit, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatImageView ivIconBack, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressBarTv, @NonNull ConstraintLayout selectFace,
      @NonNull AppCompatTextView selectFaceButton, @NonNull AppCompatTextView selectFaceButtonTip,
      @NonNull AppCompatImageView selectFaceIcon, @NonNull AppCompatButton selectFaceNext,
      @NonNull AppCompatTextView selectFaceTv, @NonNull AppCompatTextView selectFaceTwoTv,
      @NonNull AppCompatButton videoCatBt, @NonNull AppCompatTextView videoCatEndTime,
      @NonNull AppCompatTextView videoCatStartTime, @NonNull AppCompatTextView videoCurrentTime,
      @NonNull AppCompatTextView videoCutTip, @NonNull AppCompatTextView videoDurationTime,
      @NonNull RecyclerView videoFrameList, @NonNull ShapeableImageView videoImage1,
      @NonNull AppCompatImageView videoImage1Close, @NonNull ShapeableImageView videoImage2,
      @NonNull AppCompatImageView videoImage2Close, @NonNull VideoPlayerView videoPlay,
      @NonNull AppCompatTextView vipUnlockTime) {
    this.rootView = rootView;
    this.autoFace = autoFace;
    this.autoFaceIcon = autoFaceIcon;
    this.autoFaceTv = autoFaceTv;
    this.bottomButton = bottomButton;
    this.catVideoLayout = catVideoLayout;
    this.catVideoProgress = catVideoProgress;
    this.catVideoTimeLimit = catVideoTimeLimit;
    this.infoLayout = infoLayout;
    this.ivIconBack = ivIconBack;
    this.progressBar = progressBar;
    this.progressBarTv = progressBarTv;
    this.selectFace = selectFace;
    this.selectFaceButton = selectFaceButton;
    this.selectFaceButtonTip = selectFaceButtonTip;
    this.selectFaceIcon = selectFaceIcon;
    this.selectFaceNext = selectFaceNext;
    this.selectFaceTv = selectFaceTv;
    this.selectFaceTwoTv = selectFaceTwoTv;
    this.videoCatBt = videoCatBt;
    this.videoCatEndTime = videoCatEndTime;
    this.videoCatStartTime = videoCatStartTime;
    this.videoCurrentTime = videoCurrentTime;
    this.videoCutTip = videoCutTip;
    this.videoDurationTime = videoDurationTime;
    this.videoFrameList = videoFrameList;
    this.videoImage1 = videoImage1;
    this.videoImage1Close = videoImage1Close;
    this.videoImage2 = videoImage2;
    this.videoImage2Close = videoImage2Close;
    this.videoPlay = videoPlay;
    this.vipUnlockTime = vipUnlockTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind searched; the override narrows ViewBinding's View return type to
    // ConstraintLayout, so callers get the concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params suited to it, but
    // attaching stays false; with true, inflate would return the parent rather than the layout
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ao, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are always looked up from the freshly inflated root, whether or not it was just added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id set to the view that was not found.
    missingId: {
      // Lookups follow the field order, starting with R.id.cf; when several views are missing,
      // only the first in this order is reported.
      id = R.id.cf;
      ConstraintLayout autoFace = rootView.findViewById(R.id.cf);
      if (autoFace == null) {
        break missingId;
      }

      id = R.id.cg;
      AppCompatImageView autoFaceIcon = rootView.findViewById(R.id.cg);
      if (autoFaceIcon == null) {
        break missingId;
      }

      id = R.id.ch;
      AppCompatTextView autoFaceTv = rootView.findViewById(R.id.ch);
      if (autoFaceTv == null) {
        break missingId;
      }

      id = R.id.dc;
      ConstraintLayout bottomButton = rootView.findViewById(R.id.dc);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.ey;
      CatVideoLayout catVideoLayout = rootView.findViewById(R.id.ey);
      if (catVideoLayout == null) {
        break missingId;
      }

      id = R.id.ez;
      ConstraintLayout catVideoProgress = rootView.findViewById(R.id.ez);
      if (catVideoProgress == null) {
        break missingId;
      }

      id = R.id.f0;
      AppCompatTextView catVideoTimeLimit = rootView.findViewById(R.id.f0);
      if (catVideoTimeLimit == null) {
        break missingId;
      }

      id = R.id.nb;
      ConstraintLayout infoLayout = rootView.findViewById(R.id.nb);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.pq;
      AppCompatImageView ivIconBack = rootView.findViewById(R.id.pq);
      if (ivIconBack == null) {
        break missingId;
      }

      id = R.id.xy;
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // but another class fails on assignment instead of reaching the null check below.
      ProgressBar progressBar = rootView.findViewById(R.id.xy);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.xz;
      AppCompatTextView progressBarTv = rootView.findViewById(R.id.xz);
      if (progressBarTv == null) {
        break missingId;
      }

      id = R.id.a22;
      ConstraintLayout selectFace = rootView.findViewById(R.id.a22);
      if (selectFace == null) {
        break missingId;
      }

      id = R.id.a23;
      AppCompatTextView selectFaceButton = rootView.findViewById(R.id.a23);
      if (selectFaceButton == null) {
        break missingId;
      }

      id = R.id.a24;
      AppCompatTextView selectFaceButtonTip = rootView.findViewById(R.id.a24);
      if (selectFaceButtonTip == null) {
        break missingId;
      }

      id = R.id.a25;
      AppCompatImageView selectFaceIcon = rootView.findViewById(R.id.a25);
      if (selectFaceIcon == null) {
        break missingId;
      }

      id = R.id.a26;
      // Both button fields, this one and videoCatBt, are typed AppCompatButton, while the
      // similarly named selectFaceButton above is an AppCompatTextView; the declared types decide
      // what each lookup accepts.
      AppCompatButton selectFaceNext = rootView.findViewById(R.id.a26);
      if (selectFaceNext == null) {
        break missingId;
      }

      id = R.id.a27;
      AppCompatTextView selectFaceTv = rootView.findViewById(R.id.a27);
      if (selectFaceTv == null) {
        break missingId;
      }

      id = R.id.a28;
      AppCompatTextView selectFaceTwoTv = rootView.findViewById(R.id.a28);
      if (selectFaceTwoTv == null) {
        break missingId;
      }

      id = R.id.a_i;
      AppCompatButton videoCatBt = rootView.findViewById(R.id.a_i);
      if (videoCatBt == null) {
        break missingId;
      }

      id = R.id.a_j;
      AppCompatTextView videoCatEndTime = rootView.findViewById(R.id.a_j);
      if (videoCatEndTime == null) {
        break missingId;
      }

      id = R.id.a_k;
      AppCompatTextView videoCatStartTime = rootView.findViewById(R.id.a_k);
      if (videoCatStartTime == null) {
        break missingId;
      }

      id = R.id.a_m;
      AppCompatTextView videoCurrentTime = rootView.findViewById(R.id.a_m);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.a_n;
      AppCompatTextView videoCutTip = rootView.findViewById(R.id.a_n);
      if (videoCutTip == null) {
        break missingId;
      }

      id = R.id.a_q;
      AppCompatTextView videoDurationTime = rootView.findViewById(R.id.a_q);
      if (videoDurationTime == null) {
        break missingId;
      }

      id = R.id.a_r;
      // bind only finds the list view and sets no adapter or layout manager on it, so the caller
      // configures it after binding.
      RecyclerView videoFrameList = rootView.findViewById(R.id.a_r);
      if (videoFrameList == null) {
        break missingId;
      }

      id = R.id.a_s;
      ShapeableImageView videoImage1 = rootView.findViewById(R.id.a_s);
      if (videoImage1 == null) {
        break missingId;
      }

      id = R.id.a_t;
      AppCompatImageView videoImage1Close = rootView.findViewById(R.id.a_t);
      if (videoImage1Close == null) {
        break missingId;
      }

      id = R.id.a_u;
      ShapeableImageView videoImage2 = rootView.findViewById(R.id.a_u);
      if (videoImage2 == null) {
        break missingId;
      }

      id = R.id.a_v;
      AppCompatImageView videoImage2Close = rootView.findViewById(R.id.a_v);
      if (videoImage2Close == null) {
        break missingId;
      }

      id = R.id.aa0;
      VideoPlayerView videoPlay = rootView.findViewById(R.id.aa0);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.aaf;
      AppCompatTextView vipUnlockTime = rootView.findViewById(R.id.aaf);
      if (vipUnlockTime == null) {
        break missingId;
      }

      // Reached only when all thirty-one views were found; the root is cast to ConstraintLayout,
      // so a layout whose root is another type fails here with a ClassCastException.
      return new ActivityVideoCatBinding((ConstraintLayout) rootView, autoFace, autoFaceIcon,
          autoFaceTv, bottomButton, catVideoLayout, catVideoProgress, catVideoTimeLimit, infoLayout,
          ivIconBack, progressBar, progressBarTv, selectFace, selectFaceButton, selectFaceButtonTip,
          selectFaceIcon, selectFaceNext, selectFaceTv, selectFaceTwoTv, videoCatBt, videoCatEndTime,
          videoCatStartTime, videoCurrentTime, videoCutTip, videoDurationTime, videoFrameList,
          videoImage1, videoImage1Close, videoImage2, videoImage2Close, videoPlay, vipUnlockTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the string returned by StringDecoder.decode with that name, and the
    // failure is thrown as a NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
