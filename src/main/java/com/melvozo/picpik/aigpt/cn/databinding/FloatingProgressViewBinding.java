/*
 * Wraps the floating progress layout as a ViewBinding that holds typed references to its image,
 * its text and its root container. Callers get an instance from either inflate overload, which
 * inflates the layout resource and passes the view to bind, or by calling bind on a view that
 * already exists. bind finds each child by resource id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class FloatingProgressViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPictureProgress;

  @NonNull
  public final LinearLayoutCompat llPictureGenerateState;

  @NonNull
  public final TextView tvPictureProgress;

  public FloatingProgressViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPictureProgress, @NonNull LinearLayoutCompat llPictureGenerateState,
      @NonNull TextView tvPictureProgress) {
    this.rootView = rootView;
    this.ivPictureProgress = ivPictureProgress;
    this.llPictureGenerateState = llPictureGenerateState;
    this.tvPictureProgress = tvPictureProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done separately, so the returned view is the layout's own root rather
    // than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the id that was not found.
    missingId: {
      id = R.id.q8;
      ImageView ivPictureProgress = (ImageView) rootView.findViewById(id);
      if (ivPictureProgress == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as this container, so
      // llPictureGenerateState and rootView are the same object.
      LinearLayoutCompat llPictureGenerateState = (LinearLayoutCompat) rootView;

      id = R.id.a8s;
      TextView tvPictureProgress = (TextView) rootView.findViewById(id);
      if (tvPictureProgress == null) {
        break missingId;
      }

      return new FloatingProgressViewBinding((LinearLayoutCompat) rootView, ivPictureProgress,
          llPictureGenerateState, tvPictureProgress);
    }
    // This line is reached only through a break; getResourceName turns the failed id into a
    // readable name that is appended to the string from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{108, 127}).concat(missingId));
  }
}
