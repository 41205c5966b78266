/*
 * Binds the make-history list layout: a ClassicsFooter, an empty-state image and its container,
 * and a RecyclerView. All of them sit inside a SmartRefreshLayout root that also fills
 * refreshLayout. Creation runs from inflate to bind. bind checks the four children in declaration
 * order and throws a NullPointerException with the resource name of the first id that is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentMakeHistoryBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfText;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMakeHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter cfText, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cfText = cfText;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root of the layout is returned. It is added to parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is set before
    // each search, so it identifies which child was absent.
    missingId: {
      id = R.id.f7;
      ClassicsFooter cfText = (ClassicsFooter) rootView.findViewById(id);
      if (cfText == null) {
        break missingId;
      }

      id = R.id.o4;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ru;
      ConstraintLayout llEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.a0k;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root element is a SmartRefreshLayout. A different root type throws
      // ClassCastException instead of reaching the error path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMakeHistoryBinding((SmartRefreshLayout) rootView, cfText, ivEmpty,
          llEmpty, recyclerView, refreshLayout);
    }
    // Only a break reaches this line. getResourceName converts the failed id, and the result is
    // appended to the string returned by StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{-117, -71}).concat(missingId));
  }
}
