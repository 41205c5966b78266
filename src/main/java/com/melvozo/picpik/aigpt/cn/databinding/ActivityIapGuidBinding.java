/*
 * Holds typed references to the in-app purchase guide layout's root and its nineteen child views,
 * so callers read fields instead of looking views up. A caller either uses inflate, which inflates
 * the layout resource and passes the new root to bind, or calls bind directly on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and stops at the first one not found,
 * throwing an exception that names that id. Otherwise it builds the binding with every field set,
 * and since all fields are final the references never change afterwards.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityIapGuidBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnSelfie;

  @NonNull
  public final ConstraintLayout clGuideStartTrial;

  @NonNull
  public final AppCompatTextView iapGuidAppName;

  @NonNull
  public final AppCompatButton iapGuidContinue;

  @NonNull
  public final AppCompatImageView iapGuidHide;

  @NonNull
  public final AppCompatImageView iapGuidImage;

  @NonNull
  public final AppCompatTextView iapGuidTips;

  @NonNull
  public final AppCompatTextView iapPrivacy;

  @NonNull
  public final AppCompatButton iapStartTrial;

  @NonNull
  public final AppCompatTextView iapTrialTips;

  @NonNull
  public final AppCompatTextView iapUserPolicy;

  @NonNull
  public final LinearLayout llGuideOne;

  /**
   * An ExoPlayer StyledPlayerView; the binding only holds the reference, so creating, attaching
   * and releasing a player is up to the caller.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given without checking it; bind calls this only after every lookup has
   * returned a view, so on that path the NonNull annotations hold.
   */
  public ActivityIapGuidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAlbum,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnSelfie,
      @NonNull ConstraintLayout clGuideStartTrial, @NonNull AppCompatTextView iapGuidAppName,
      @NonNull AppCompatButton iapGuidContinue, @NonNull AppCompatImageView iapGuidHide,
      @NonNull AppCompatImageView iapGuidImage, @NonNull AppCompatTextView iapGuidTips,
      @NonNull AppCompatTextView iapPrivacy, @NonNull AppCompatButton iapStartTrial,
      @NonNull AppCompatTextView iapTrialTips, @NonNull AppCompatTextView iapUserPolicy,
      @NonNull LinearLayout llGuideOne, @NonNull StyledPlayerView playerView,
      @NonNull LinearProgressIndicator progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnLayout = btnLayout;
    this.btnSelfie = btnSelfie;
    this.clGuideStartTrial = clGuideStartTrial;
    this.iapGuidAppName = iapGuidAppName;
    this.iapGuidContinue = iapGuidContinue;
    this.iapGuidHide = iapGuidHide;
    this.iapGuidImage = iapGuidImage;
    this.iapGuidTips = iapGuidTips;
    this.iapPrivacy = iapPrivacy;
    this.iapStartTrial = iapStartTrial;
    this.iapTrialTips = iapTrialTips;
    this.iapUserPolicy = iapUserPolicy;
    this.llGuideOne = llGuideOne;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view passed to the constructor, which is what a caller passes to
   * setContentView or returns from a view-creating callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores any layout params declared on the layout's
   * root element.
   */
  @NonNull
  public static ActivityIapGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is still passed so the root gets layout params that fit it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so both inflate paths and direct bind callers go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityIapGuidBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out with id still holding the id that was not
    // found, so the single error path after the block serves every lookup.
    missingId: {
      id = R.id.dy;
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth in the layout.
      TextView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.e3;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.e6;
      TextView btnSelfie = rootView.findViewById(id);
      if (btnSelfie == null) {
        break missingId;
      }

      id = R.id.fq;
      ConstraintLayout clGuideStartTrial = rootView.findViewById(id);
      if (clGuideStartTrial == null) {
        break missingId;
      }

      id = R.id.m7;
      AppCompatTextView iapGuidAppName = rootView.findViewById(id);
      if (iapGuidAppName == null) {
        break missingId;
      }

      id = R.id.m5;
      AppCompatButton iapGuidContinue = rootView.findViewById(id);
      if (iapGuidContinue == null) {
        break missingId;
      }

      id = R.id.m8;
      AppCompatImageView iapGuidHide = rootView.findViewById(id);
      if (iapGuidHide == null) {
        break missingId;
      }

      id = R.id.m9;
      AppCompatImageView iapGuidImage = rootView.findViewById(id);
      if (iapGuidImage == null) {
        break missingId;
      }

      id = R.id.m_;
      AppCompatTextView iapGuidTips = rootView.findViewById(id);
      if (iapGuidTips == null) {
        break missingId;
      }

      id = R.id.ma;
      AppCompatTextView iapPrivacy = rootView.findViewById(id);
      if (iapPrivacy == null) {
        break missingId;
      }

      id = R.id.mb;
      AppCompatButton iapStartTrial = rootView.findViewById(id);
      if (iapStartTrial == null) {
        break missingId;
      }

      id = R.id.mc;
      AppCompatTextView iapTrialTips = rootView.findViewById(id);
      if (iapTrialTips == null) {
        break missingId;
      }

      id = R.id.md;
      AppCompatTextView iapUserPolicy = rootView.findViewById(id);
      if (iapUserPolicy == null) {
        break missingId;
      }

      id = R.id.rw;
      LinearLayout llGuideOne = rootView.findViewById(id);
      if (llGuideOne == null) {
        break missingId;
      }

      id = R.id.xr;
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.xy;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.y0;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.a74;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityIapGuidBinding((ConstraintLayout) rootView, btnAlbum, btnLayout, btnSelfie,
          clGuideStartTrial, iapGuidAppName, iapGuidContinue, iapGuidHide, iapGuidImage,
          iapGuidTips, iapPrivacy, iapStartTrial, iapTrialTips, iapUserPolicy, llGuideOne,
          playerView, progressBar, progressLayout, tvSkip, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout that lacks a required view fail at bind time
    // instead of at the first use of a field.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
