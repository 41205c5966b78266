/*
 * Binds the layout R.layout.a5, whose ConstraintLayout root holds an ImageView, a MagicIndicator,
 * a TextView and a ViewPager2. The inflate overloads create the tree and defer to bind. bind finds
 * each of the four children by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityCustomHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager2 viewPage;

  public ActivityCustomHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator tabLayout, @NonNull TextView tvManager,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params from it; attaching happens in addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomHistoryBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one leaves the block with its id in "id".
    int id;
    missingId: {
      // Checks run in field order, so if both ivBack and viewPage are absent only R.id.no is
      // reported.
      id = R.id.no;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.a4a;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a6r;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.aa4;
      ViewPager2 viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast requires the inflated top element to be
      // a ConstraintLayout.
      return new ActivityCustomHistoryBinding((ConstraintLayout) rootView, ivBack, tabLayout,
          tvManager, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id is appended to the decoded message text, so the missing
    // view can be identified from the exception text alone.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-52, 74}).concat(missingId));
  }
}
