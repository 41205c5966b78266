/*
 * Holds typed references to the thirteen child views of the LayoutIds.cm_vip_bug_fragment_layout
 * layout, plus its ConstraintLayout root. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by its ResId value and throws as soon as one is absent. Once built, the binding does not
 * change: every field is final and set once in the constructor, and getRoot returns that same root
 * each time.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipBugFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCropFailedIcon;

  @NonNull
  public final FrameLayout loadFailLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayoutCompat lytLoading;

  @NonNull
  public final TextView tvByHand;

  @NonNull
  public final TextView tvCropFailedDesc;

  @NonNull
  public final TextView tvCropFailedTitle;

  @NonNull
  public final TextView tvToIndicate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtLoadingCancel;

  @NonNull
  public final RelativeLayout webContainer;

  /**
   * Stores the views as given, without checking them. bind only calls this after every lookup has
   * returned a non-null view.
   */
  public CmVipBugFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCropFailedIcon,
      @NonNull FrameLayout loadFailLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayoutCompat lytLoading,
      @NonNull TextView tvByHand, @NonNull TextView tvCropFailedDesc,
      @NonNull TextView tvCropFailedTitle, @NonNull TextView tvToIndicate,
      @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtLoadingCancel,
      @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCropFailedIcon = ivCropFailedIcon;
    this.loadFailLayout = loadFailLayout;
    this.loadingLayout = loadingLayout;
    this.lottie = lottie;
    this.lytLoading = lytLoading;
    this.tvByHand = tvByHand;
    this.tvCropFailedDesc = tvCropFailedDesc;
    this.tvCropFailedTitle = tvCropFailedTitle;
    this.tvToIndicate = tvToIndicate;
    this.txtLoading = txtLoading;
    this.txtLoadingCancel = txtLoadingCancel;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipBugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipBugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets the inflater build layout params from
    // parent, while attachment follows the caller's flag. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.cm_vip_bug_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stores its id in id just before the lookup, so the
   * first missing view ends the search. The root is cast to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public static CmVipBugFragmentLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. For example, if ivClose is found but
      // loadFailLayout is not, id ends as ResId.loadFailLayout and all later lookups are skipped.
      id = ResId.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResId.ivCropFailedIcon;
      ImageView ivCropFailedIcon = rootView.findViewById(id);
      if (ivCropFailedIcon == null) {
        break missingId;
      }

      id = ResId.loadFailLayout;
      FrameLayout loadFailLayout = rootView.findViewById(id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = ResId.loadingLayout;
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ResId.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = ResId.lytLoading;
      LinearLayoutCompat lytLoading = rootView.findViewById(id);
      if (lytLoading == null) {
        break missingId;
      }

      id = ResId.tvByHand;
      TextView tvByHand = rootView.findViewById(id);
      if (tvByHand == null) {
        break missingId;
      }

      id = ResId.tvCropFailedDesc;
      TextView tvCropFailedDesc = rootView.findViewById(id);
      if (tvCropFailedDesc == null) {
        break missingId;
      }

      id = ResId.tvCropFailedTitle;
      TextView tvCropFailedTitle = rootView.findViewById(id);
      if (tvCropFailedTitle == null) {
        break missingId;
      }

      id = ResId.tvToIndicate;
      TextView tvToIndicate = rootView.findViewById(id);
      if (tvToIndicate == null) {
        break missingId;
      }

      id = ResId.txtLoading;
      AppCompatTextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = ResId.txtLoadingCancel;
      AppCompatTextView txtLoadingCancel = rootView.findViewById(id);
      if (txtLoadingCancel == null) {
        break missingId;
      }

      id = ResId.webContainer;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new CmVipBugFragmentLayoutBinding((ConstraintLayout) rootView, ivClose,
          ivCropFailedIcon, loadFailLayout, loadingLayout, lottie, lytLoading, tvByHand,
          tvCropFailedDesc, tvCropFailedTitle, tvToIndicate, txtLoading, txtLoadingCancel,
          webContainer);
    }
    // Runs only after a break from the block, and turns the recorded id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Throwing here makes a
    // layout that lacks a required view fail at binding time rather than at first use.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-127, 103}).concat(missingId));
  }
}
