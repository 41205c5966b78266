/*
 * Binds the home fragment layout: an app bar, a tab indicator, a pager, several containers and
 * three included layouts, each wrapped in its own binding. Creation goes from inflate to bind.
 * bind resolves the children one at a time in a fixed order and stops at the first absent id, so
 * the NullPointerException names only that id even when more are missing. Each nested binding is
 * produced by calling its own bind on the view found under its id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView freeMakeTv;

  /**
   * Holds the binding for the included head layout, not the raw View found under its id.
   */
  @NonNull
  public final LayoutHomeHeadBinding homeHead;

  @NonNull
  public final CoordinatorLayout homeMotionLayout;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout homeRoot;

  @NonNull
  public final IconVipViewBinding imgVip;

  @NonNull
  public final LayoutHomeTypeSmallBinding layoutHomeTypeRoot;

  @NonNull
  public final ConstraintLayout layoutHomeTypeSmall;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView freeMakeTv, @NonNull LayoutHomeHeadBinding homeHead,
      @NonNull CoordinatorLayout homeMotionLayout, @NonNull FrameLayout homeRoot,
      @NonNull IconVipViewBinding imgVip, @NonNull LayoutHomeTypeSmallBinding layoutHomeTypeRoot,
      @NonNull ConstraintLayout layoutHomeTypeSmall, @NonNull ConstraintLayout refreshLayout,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.freeMakeTv = freeMakeTv;
    this.homeHead = homeHead;
    this.homeMotionLayout = homeMotionLayout;
    this.homeRoot = homeRoot;
    this.imgVip = imgVip;
    this.layoutHomeTypeRoot = layoutHomeTypeRoot;
    this.layoutHomeTypeSmall = layoutHomeTypeSmall;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. It is added
    // to parent only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.d5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it still holds the one that failed, and
    // getResourceName below turns it into a readable name.
    missingId: {
      id = R.id.c6;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.kz;
      AppCompatTextView freeMakeTv = (AppCompatTextView) rootView.findViewById(id);
      if (freeMakeTv == null) {
        break missingId;
      }

      id = R.id.ly;
      // Fetched as a plain View because only the nested binding uses it. The null check comes
      // before LayoutHomeHeadBinding.bind so that a missing include is reported with this id.
      View homeHead = rootView.findViewById(id);
      if (homeHead == null) {
        break missingId;
      }
      LayoutHomeHeadBinding binding_homeHead = LayoutHomeHeadBinding.bind(homeHead);

      id = R.id.lz;
      CoordinatorLayout homeMotionLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (homeMotionLayout == null) {
        break missingId;
      }

      // No lookup here: the root view doubles as homeRoot, and the cast requires the layout root
      // to be a FrameLayout.
      FrameLayout homeRoot = (FrameLayout) rootView;

      id = R.id.n2;
      // Same pattern as homeHead: the view is checked here and then handed to
      // IconVipViewBinding.bind, and only the resulting binding is kept.
      View imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }
      IconVipViewBinding binding_imgVip = IconVipViewBinding.bind(imgVip);

      id = R.id.qy;
      View layoutHomeTypeRoot = rootView.findViewById(id);
      if (layoutHomeTypeRoot == null) {
        break missingId;
      }
      LayoutHomeTypeSmallBinding binding_layoutHomeTypeRoot = LayoutHomeTypeSmallBinding.bind(layoutHomeTypeRoot);

      id = R.id.qz;
      ConstraintLayout layoutHomeTypeSmall = (ConstraintLayout) rootView.findViewById(id);
      if (layoutHomeTypeSmall == null) {
        break missingId;
      }

      id = R.id.a0m;
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.a4a;
      MagicIndicator tabLayout = (MagicIndicator) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.aae;
      ViewPager2 viewpage = (ViewPager2) rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, appbar, freeMakeTv, binding_homeHead,
          homeMotionLayout, homeRoot, binding_imgVip, binding_layoutHomeTypeRoot,
          layoutHomeTypeSmall, refreshLayout, tabLayout, viewpage);
    }
    // Reached only through a break, where id names the absent view. The message is the string from
    // StringDecoder.decode followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{-106, 105}).concat(missingId));
  }
}
