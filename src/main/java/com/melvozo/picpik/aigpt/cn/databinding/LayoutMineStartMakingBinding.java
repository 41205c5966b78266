/*
 * Binds the "start making" layout (R.layout.eb), keeping typed references to its image, its linear
 * and relative containers, and its text. bind resolves each child by id in a fixed order and
 * reports the first one missing. inflate only inflates the layout and delegates to bind, so both
 * entry points share the same checks.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutMineStartMakingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same ConstraintLayout for this field and for rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivStartMaking;

  @NonNull
  public final LinearLayout llStartMaking;

  @NonNull
  public final RelativeLayout rlStartMaking;

  /**
   * Not a separate child: bind fills this field with the root layout as well, so for bindings made
   * by bind it is the same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartMaking;

  public LayoutMineStartMakingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivStartMaking, @NonNull LinearLayout llStartMaking,
      @NonNull RelativeLayout rlStartMaking, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvStartMaking) {
    this.rootView_ = rootView_;
    this.ivStartMaking = ivStartMaking;
    this.llStartMaking = llStartMaking;
    this.rlStartMaking = rlStartMaking;
    this.rootView = rootView;
    this.tvStartMaking = tvStartMaking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMineStartMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineStartMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineStartMakingBinding bind(@NonNull View rootView) {
    // The last id attempted; a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.p1;
      ImageView ivStartMaking = rootView.findViewById(R.id.p1);
      if (ivStartMaking == null) {
        break missingId;
      }

      id = R.id.sd;
      LinearLayout llStartMaking = rootView.findViewById(R.id.sd);
      if (llStartMaking == null) {
        break missingId;
      }

      id = R.id.a0w;
      RelativeLayout rlStartMaking = rootView.findViewById(R.id.a0w);
      if (rlStartMaking == null) {
        break missingId;
      }

      // The cast sits between lookups. If ivStartMaking, llStartMaking and rlStartMaking are all
      // found but the root isn't a ConstraintLayout, a ClassCastException is thrown and
      // tvStartMaking is never looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.a75;
      TextView tvStartMaking = rootView.findViewById(R.id.a75);
      if (tvStartMaking == null) {
        break missingId;
      }

      return new LayoutMineStartMakingBinding(rootLayout, ivStartMaking,
          llStartMaking, rlStartMaking, rootLayout, tvStartMaking);
    }
    // Example: with every view present except tvStartMaking, id holds R.id.a75 here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-54, 106}).concat(missingId));
  }
}
