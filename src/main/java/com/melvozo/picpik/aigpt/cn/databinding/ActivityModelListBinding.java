/*
 * Gives typed access to the seven child views of a list screen layout: two images, a title bar
 * with its text, a LoadingView, a RecyclerView and a SmartRefreshLayout. Both inflate methods end
 * in bind, which looks up each id in turn and throws a NullPointerException naming the first view
 * it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityModelListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListFrame;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivBack and ivListFrame share the ImageView type, so swapping their order here or in bind would
   * compile but assign each view to the other's field.
   */
  public ActivityModelListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivListFrame, @NonNull ConstraintLayout llTitle,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivListFrame = ivListFrame;
    this.llTitle = llTitle;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the returned view is the
    // layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // R.id.no is also looked up by the settings binding. That causes no clash, because each lookup
    // only searches beneath the rootView passed in.
    missingId: {
      id = R.id.no;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.oc;
      ImageView ivListFrame = rootView.findViewById(id);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.sj;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.t7;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.a0k;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a0m;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; any other root
      // type throws ClassCastException.
      return new ActivityModelListBinding((ConstraintLayout) rootView, ivBack, ivListFrame, llTitle,
          loading, recyclerView, refreshLayout, tvTitle);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
