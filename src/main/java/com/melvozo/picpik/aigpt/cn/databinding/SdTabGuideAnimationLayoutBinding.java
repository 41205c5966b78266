/*
 * Wraps a view tree inflated from layout vg, keeping its FrameLayout root and the ImageView found
 * under id nx. Inflation always starts detached, optionally adds the root to a parent, and
 * finishes in bind. bind resolves the single child or throws NullPointerException carrying the
 * missing id's resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class SdTabGuideAnimationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  public SdTabGuideAnimationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind needs; the
    // parent only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.vg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nx;
      // findViewById infers ImageView from the assignment, so a non-ImageView under nx would fail
      // with ClassCastException instead of returning null.
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new SdTabGuideAnimationLayoutBinding((FrameLayout) rootView, ivContent);
    }
    // Only the break path reaches this line, with id set to nx, the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-51, 41}).concat(missingId));
  }
}
