/*
 * Binds a layout holding a back button, a nested layout with its own binding, a FrameLayout and a
 * bottom view. The nested part is found as a plain View and handed to
 * LayoutPictureDetailBinding.bind before the remaining lookups run, so its result is ready when
 * the outer binding is built. As in the other bindings, the first absent id ends bind with an
 * exception naming that id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityPictureDetailNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A second binding object covering the nested layout's children, rather than a raw view.
   */
  @NonNull
  public final LayoutPictureDetailBinding layoutDetail;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final View viewBottom;

  public ActivityPictureDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LayoutPictureDetailBinding layoutDetail,
      @NonNull FrameLayout layoutFragment, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutDetail = layoutDetail;
    this.layoutFragment = layoutFragment;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The nested layout is found by its id first; a null here breaks out with id equal to
      // R.id.r2, before the nested binding is attempted.
      id = R.id.r2;
      View layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this method
      // before layoutFragment and viewBottom are looked up.
      LayoutPictureDetailBinding binding_layoutDetail = LayoutPictureDetailBinding.bind(layoutDetail);

      id = R.id.qx;
      FrameLayout layoutFragment = rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.aa5;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityPictureDetailNewBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutDetail, layoutFragment, viewBottom);
    }
    // Names the failing id from this method's own lookups only, not ids from inside the nested
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
