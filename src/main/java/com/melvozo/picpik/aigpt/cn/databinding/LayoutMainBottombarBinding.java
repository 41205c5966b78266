/*
 * Holds direct references to the views of the main bottom bar layout so callers can reach them
 * without repeated lookups. The inflate methods inflate R.layout.e_ and pass the result to bind;
 * bind can also be called on a view tree that is already inflated. bind checks that every required
 * child exists before it calls the constructor. The fields are final and set once, so a binding
 * reflects the view tree as it was when bind ran.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutMainBottombarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root view and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayoutCompat bottomNavTab;

  @NonNull
  public final FrameLayout cardTipNumber;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivSD;

  @NonNull
  public final ConstraintLayout tabHome;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final ConstraintLayout tabSD;

  @NonNull
  public final TextView tvTipNumber;

  public LayoutMainBottombarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomNavTab, @NonNull FrameLayout cardTipNumber,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivSD, @NonNull ConstraintLayout tabHome,
      @NonNull ConstraintLayout tabMine, @NonNull ConstraintLayout tabSD,
      @NonNull TextView tvTipNumber) {
    this.rootView = rootView;
    this.bottomNavTab = bottomNavTab;
    this.cardTipNumber = cardTipNumber;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivSD = ivSD;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabSD = tabSD;
    this.tvTipNumber = tvTipNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params, and
    // attaching is done explicitly by addView. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.e_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight children must exist for a binding to be returned. The fixed lookup order decides
   * which id is reported when several views are missing.
   */
  @NonNull
  public static LayoutMainBottombarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step sets it before findViewById, so a break leaves the
    // id of the first missing view here.
    int id;
    missingId: {
      // The root itself serves as bottomNavTab. A root that isn't a LinearLayoutCompat fails here
      // with a ClassCastException, before any child lookup.
      LinearLayoutCompat bottomNavTab = (LinearLayoutCompat) rootView;

      id = R.id.ew;
      FrameLayout cardTipNumber = rootView.findViewById(R.id.ew);
      if (cardTipNumber == null) {
        break missingId;
      }

      id = R.id.o8;
      AppCompatImageView ivHome = rootView.findViewById(R.id.o8);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.og;
      AppCompatImageView ivMine = rootView.findViewById(R.id.og);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ow;
      AppCompatImageView ivSD = rootView.findViewById(R.id.ow);
      if (ivSD == null) {
        break missingId;
      }

      id = R.id.a4_;
      ConstraintLayout tabHome = rootView.findViewById(R.id.a4_);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.a4b;
      ConstraintLayout tabMine = rootView.findViewById(R.id.a4b);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.a4d;
      ConstraintLayout tabSD = rootView.findViewById(R.id.a4d);
      if (tabSD == null) {
        break missingId;
      }

      id = R.id.a9a;
      TextView tvTipNumber = rootView.findViewById(R.id.a9a);
      if (tvTipNumber == null) {
        break missingId;
      }

      return new LayoutMainBottombarBinding((LinearLayoutCompat) rootView, bottomNavTab,
          cardTipNumber, ivHome, ivMine, ivSD, tabHome, tabMine, tabSD, tvTipNumber);
    }
    // Reached only through a break. Example: if cardTipNumber is found but ivHome isn't, id still
    // holds R.id.o8, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name; no binding is returned on
    // this path.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-8, 3}).concat(missingId));
  }
}
