/*
 * Exposes a ConstraintLayout root, two ImageViews, a CardView and a TextView as final fields once
 * they have been found in one layout. inflate creates the tree and delegates to bind. bind looks
 * each ID up in order and builds the binding only if all four children are present. Otherwise it
 * throws with the missing ID's name.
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

public final class DialogTortaRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final TextView tvReface;

  public DialogTortaRiaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull CardView llCard, @NonNull TextView tvReface) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llCard = llCard;
    this.tvReface = tvReface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTortaRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTortaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root; parent, if given, only supplies
    // layout params. The explicit addView handles attaching.
    View root = inflater.inflate(R.layout.ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTortaRiaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup leaves the block with id unchanged and skips the return below.
    missingId: {
      id = R.id.nw;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ny;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ro;
      // The lookup type is CardView, so the view under R.id.ro must be a CardView for the
      // assignment to hold.
      CardView llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.a6x;
      TextView tvReface = rootView.findViewById(id);
      if (tvReface == null) {
        break missingId;
      }

      return new DialogTortaRiaBinding((ConstraintLayout) rootView, ivClose, ivCover, llCard,
          tvReface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: ivClose and ivCover found but llCard missing leaves id at R.id.ro, whose
    // resource name follows the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-98, -22}).concat(missingId));
  }
}
