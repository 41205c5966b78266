/*
 * Binds a pull-to-refresh page layout: a frame image, a loading indicator and a RecyclerView under
 * a SmartRefreshLayout root. inflate inflates the layout and passes it to bind. bind finds the
 * three children by id in that order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentHomeViewpagerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivListFrame;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same SmartRefreshLayout as rootView; it is not looked up separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHomeViewpagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView ivListFrame, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivListFrame = ivListFrame;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. The view is attached afterwards, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.d6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oc;
      AppCompatImageView ivListFrame = (AppCompatImageView) rootView.findViewById(id);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.t7;
      LoadingView loading = (LoadingView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The history layout binding uses the same id name for its RecyclerView. findViewById only
      // searches beneath this rootView, so the two do not clash.
      id = R.id.a0k;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root element to be a SmartRefreshLayout. Any other root type throws
      // ClassCastException rather than the NullPointerException below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeViewpagerBinding((SmartRefreshLayout) rootView, ivListFrame, loading,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
