/*
 * Binds the home head layout, whose root is a CollapsibleToolbar, to typed fields for a
 * HomeTypeView, two ImageViews and an OperateLayoutView. The root is exposed twice, as rootView
 * and as motionLayout, and both hold the same object. inflate creates the tree, optionally
 * attaches it and passes it to bind. bind finds four children by id and throws on the first one
 * that is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.home.banner.CollapsibleToolbar;
import com.vallarel.photo.ai.func.home.banner.OperateLayoutView;
import com.vallarel.photo.ai.widget.HomeTypeView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  public final CollapsibleToolbar rootView;

  @NonNull
  public final HomeTypeView homeTypeView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgWhite;

  /**
   * This field holds the same reference as rootView, because bind fills both from the single root
   * view.
   */
  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final OperateLayoutView operateLayout;

  public LayoutHomeHeadBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull HomeTypeView homeTypeView, @NonNull ImageView ivBg, @NonNull ImageView ivBgWhite,
      @NonNull CollapsibleToolbar motionLayout, @NonNull OperateLayoutView operateLayout) {
    this.rootView = rootView;
    this.homeTypeView = homeTypeView;
    this.ivBg = ivBg;
    this.ivBgWhite = ivBgWhite;
    this.motionLayout = motionLayout;
    this.operateLayout = operateLayout;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. Attaching needs a non-null parent, otherwise addView
    // throws.
    View root = inflater.inflate(R.layout.e6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is m1, np, nr and then wy. If R.id.np is missing, nothing after it is
      // looked up, and the message names np.
      id = R.id.m1;
      HomeTypeView homeTypeView = rootView.findViewById(R.id.m1);
      if (homeTypeView == null) {
        break missingId;
      }

      id = R.id.np;
      ImageView ivBg = rootView.findViewById(R.id.np);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nr;
      ImageView ivBgWhite = rootView.findViewById(R.id.nr);
      if (ivBgWhite == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as the motion layout. This step
      // cannot fail, and it leaves id unchanged, so a miss at R.id.wy below still reports wy.
      CollapsibleToolbar motionLayout = (CollapsibleToolbar) rootView;

      id = R.id.wy;
      OperateLayoutView operateLayout = rootView.findViewById(R.id.wy);
      if (operateLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CollapsibleToolbar, otherwise a
      // ClassCastException is thrown.
      return new LayoutHomeHeadBinding((CollapsibleToolbar) rootView, homeTypeView, ivBg,
          ivBgWhite, motionLayout, operateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder result followed by the resource name of the child that was
    // not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
