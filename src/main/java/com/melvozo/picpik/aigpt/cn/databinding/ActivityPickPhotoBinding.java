/*
 * Holds typed references to six child views of an activity layout: a fragment container, two image
 * views, a linear container, a MagicIndicator and a ViewPager2. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind. bind looks each view up by id in a fixed
 * order and stops at the first one missing. It then throws an exception naming that view's
 * resource, so callers either get a fully populated object or none at all.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityPickPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vpPickPhoto;

  /**
   * Stores references only, with no checks. bind is the path that guarantees the arguments are
   * non-null.
   */
  public ActivityPickPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack, @NonNull ImageView ivTips,
      @NonNull LinearLayout llTab, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 vpPickPhoto) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.vpPickPhoto = vpPickPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to shape the root's layout params. Attaching happens through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so after a break the code below knows which view was
      // missing. Lookups stop at the first absent view, and later ones are never tried.
      id = R.id.kv;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.kv);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView ivBack = rootView.findViewById(R.id.no);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView ivTips = rootView.findViewById(R.id.p3);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.sf;
      LinearLayout llTab = rootView.findViewById(R.id.sf);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.a4a;
      // Assigned as a MagicIndicator, so a view with this id but of a different class fails with a
      // ClassCastException rather than being reported as missing.
      MagicIndicator tabLayout = rootView.findViewById(R.id.a4a);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.aaj;
      ViewPager2 vpPickPhoto = rootView.findViewById(R.id.aaj);
      if (vpPickPhoto == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast comes last, so a wrong
      // root type is detected only after every child was found.
      return new ActivityPickPhotoBinding((ConstraintLayout) rootView, fragmentContainer, ivBack,
          ivTips, llTab, tabLayout, vpPickPhoto);
    }
    // Resolves the id to its full resource name. This throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix joined with the resource name of the first missing
    // view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-8, 11}).concat(missingId));
  }
}
