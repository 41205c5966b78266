/*
 * Binds layout R.layout.dl, a ConstraintLayout root with a button, a checkbox, two ImageViews, a
 * CardView and five TextViews. Inflate inflates it and hands the root to bind. Bind resolves all
 * ten children by id in one labeled block, so a returned binding has every field set. If any
 * lookup fails, no binding is built; the method instead throws NullPointerException naming the id
 * that failed.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemChangeFaceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWatch;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CardView llCardView;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemChangeFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWatch, @NonNull AppCompatCheckBox checkbox,
      @NonNull ImageView ivImage, @NonNull ImageView ivState, @NonNull CardView llCardView,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvState3,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivState = ivState;
    this.llCardView = llCardView;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching with false yields correct layout params without adding the
    // view. Adding is done below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeFaceResultBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in order: e7, fe, o_, p2, rp, a76, a77, a78, a79, a7b. Each one
    // overwrites id before it is tried, so a break always leaves id as the failing one. For
    // example, if the first six resolve but a77 does not, the remaining three are skipped and the
    // exception names a77.
    missingId: {
      id = R.id.e7;
      AppCompatButton btnWatch = rootView.findViewById(id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.fe;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.o_;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rp;
      CardView llCardView = rootView.findViewById(id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.a76;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.a77;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.a78;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.a79;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // findViewById searches only this root's hierarchy, so IapBlurBinding's use of the same id
      // name a7b in its own layout does not interfere.
      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a
      // ConstraintLayout then fails with ClassCastException rather than NullPointerException.
      return new ItemChangeFaceResultBinding((ConstraintLayout) rootView, btnWatch, checkbox,
          ivImage, ivState, llCardView, tvState1, tvState2, tvState3, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is StringDecoder's result for these bytes, followed by the full resource
    // name of the id that failed.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ -99, 18 }).concat(missingId));
  }
}
