/*
 * Holds typed references to the root and twelve child views of layout a3, among them a
 * RecyclerView, a RadioGroup, two AppCompatRadioButtons, an IAPBlurView, a PictureComparisonView
 * and a title section wrapped in its own LayoutTitleBinding. inflate creates the tree and, when
 * asked, attaches it to a parent before delegating to bind. bind resolves each id in a fixed
 * order, wraps the title view as soon as it is found, and constructs this binding only once every
 * lookup has succeeded. A missing id aborts with a NullPointerException naming that resource.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.codec.codec.codec.StringDecoder;

import com.vallarel.photo.ai.iap.IAPBlurView;
import com.vallarel.photo.ai.widget.PictureComparisonView;
import com.melvozo.picpik.aigpt.cn.R;

public final class ActivityChangeAgeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind obtains it by casting the view passed in, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOriginalDrawing;

  /**
   * The lookup result is assigned to this project widget type, so the view under id rj must be an
   * IAPBlurView or the assignment throws ClassCastException.
   */
  @NonNull
  public final IAPBlurView llBlur;

  @NonNull
  public final ConstraintLayout llBottomBar;

  /**
   * Typed as plain View, so a view of any class under id rm satisfies the lookup.
   */
  @NonNull
  public final View llBottomBarTop;

  /**
   * Holds a nested binding rather than a View, so the title section's own views are reached
   * through this object; bind builds it from the view under id sj.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final PictureComparisonView pictureComparisonView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbToOld;

  @NonNull
  public final AppCompatRadioButton rbToYoung;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes resolved views and the nested title binding; bind calls this only after every lookup has
   * returned non-null.
   */
  public ActivityChangeAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOriginalDrawing, @NonNull IAPBlurView llBlur,
      @NonNull ConstraintLayout llBottomBar, @NonNull View llBottomBarTop,
      @NonNull LayoutTitleBinding llTitle, @NonNull PictureComparisonView pictureComparisonView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbToOld,
      @NonNull AppCompatRadioButton rbToYoung, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlbum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivOriginalDrawing = ivOriginalDrawing;
    this.llBlur = llBlur;
    this.llBottomBar = llBottomBar;
    this.llBottomBarTop = llBottomBarTop;
    this.llTitle = llTitle;
    this.pictureComparisonView = pictureComparisonView;
    this.radioGroup = radioGroup;
    this.rbToOld = rbToOld;
    this.rbToYoung = rbToYoung;
    this.recyclerView = recyclerView;
    this.tvAlbum = tvAlbum;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the root to a container
   * later.
   */
  @NonNull
  public static ActivityChangeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching there would make it return the parent instead
    // of the layout root that bind expects.
    View root = inflater.inflate(R.layout.a3, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAgeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break it identifies the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the error path below, so reaching the return means
    // all twelve child views were found.
    missingId: {
      id = R.id.op;
      // findViewById searches rootView and its descendants; null means no view in that tree has
      // this id.
      ImageView ivOriginalDrawing = rootView.findViewById(id);
      if (ivOriginalDrawing == null) {
        break missingId;
      }

      id = R.id.rj;
      IAPBlurView llBlur = rootView.findViewById(id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rm;
      View llBottomBarTop = rootView.findViewById(id);
      if (llBottomBarTop == null) {
        break missingId;
      }

      id = R.id.sj;
      // Fetched first as a plain View, so a missing title view is reported under id sj before any
      // nested binding is created.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Built as soon as the title view is found, so it exists before the remaining ids are
      // checked and is simply discarded if any later lookup fails.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.xn;
      PictureComparisonView pictureComparisonView = rootView.findViewById(id);
      if (pictureComparisonView == null) {
        break missingId;
      }

      id = R.id.a0d;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.a0f;
      // Both radio buttons are looked up from rootView like every other view, not through
      // radioGroup, so the lookup does not depend on where they sit in the tree.
      AppCompatRadioButton rbToOld = rootView.findViewById(id);
      if (rbToOld == null) {
        break missingId;
      }

      id = R.id.a0g;
      AppCompatRadioButton rbToYoung = rootView.findViewById(id);
      if (rbToYoung == null) {
        break missingId;
      }

      id = R.id.a0k;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a6_;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.a71;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityChangeAgeBinding((ConstraintLayout) rootView, ivOriginalDrawing, llBlur,
          llBottomBar, llBottomBarTop, binding_llTitle, pictureComparisonView, radioGroup,
          rbToOld, rbToYoung, recyclerView, tvAlbum, tvSave);
    }
    // Reached only through a break; for example, if tvSave is absent, id still equals R.id.a71 and
    // that resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecoder result with the missing resource name appended
    // after it.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
