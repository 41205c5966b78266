/*
 * Binds layout R.layout.dk, a ConstraintLayout root holding two CardViews, an ImageView and a
 * TextView. Inflate passes the inflated root to bind, which finds each child by id, throws on the
 * first one missing, and otherwise builds a binding with no null fields. The root layout is stored
 * twice, as rootView_ and rootView.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemChangeAgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final CardView bgSelected;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAge;

  public ItemChangeAgeBinding(@NonNull ConstraintLayout rootView_, @NonNull CardView bgSelected,
      @NonNull CardView cvPreview, @NonNull ImageView ivPreview, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAge) {
    this.rootView_ = rootView_;
    this.bgSelected = bgSelected;
    this.cvPreview = cvPreview;
    this.ivPreview = ivPreview;
    this.rootView = rootView;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChangeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAgeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order d3, h5, ot, a69. The break leaves id at the first one not found,
    // and that id's name is put in the message.
    missingId: {
      id = R.id.d3;
      CardView bgSelected = rootView.findViewById(id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.h5;
      CardView cvPreview = rootView.findViewById(id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.ot;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // This cast runs before the a69 lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even if a69 is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.a69;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new ItemChangeAgeBinding((ConstraintLayout) rootView, bgSelected, cvPreview, ivPreview,
          layout, tvAge);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to
    // StringDecoder's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
