/*
 * Turns one layout resource into a holder with typed references to its LinearLayout root and
 * TextView. Inflate creates the views, optionally adds the root to a parent, and ends in bind. The
 * id lookup in bind decides between returning the holder and throwing a NullPointerException with
 * the missing resource's name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding bind(
      @NonNull View rootView) {
    int id;
    // Leaves the block when the child view is missing.
    missingId: {
      id = R.id.a97;
      TextView tvText = (TextView) rootView.findViewById(id);
      // A null result means no view in this tree carries the id, and in that case no holder is
      // built.
      if (tvText == null) {
        break missingId;
      }

      // The root is cast rather than checked, so bind only accepts a LinearLayout root.
      return new PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding((LinearLayout) rootView, tvText);
    }
    // The message prefix is stored encoded.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{-119, 29}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnLucrativelegendaryab26ActivityEmigrateauctioneerg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o1, parent, false);
    // Adding after inflation, rather than during it, keeps the inflated root, not the parent, as
    // the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
