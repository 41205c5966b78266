/*
 * Gives code typed access to layout l_ and its TextView with id a97. Both inflate forms lead into
 * bind, which makes the single lookup, checks it and builds the holder from the root and the found
 * view. The fields are final and are set once.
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

public final class PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding implements ViewBinding {
  /**
   * The root of the bound tree, kept as a LinearLayout because bind casts it to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding(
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
  public static PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does the attaching next, only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.l_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding bind(
      @NonNull View rootView) {
    int id;
    // Success returns from inside this labeled block, so reaching the statements after it means
    // the break was taken.
    missingId: {
      id = R.id.a97;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new PicpikreleaseComPicturePicpikAigptCnDepletioncommemoratione4ActivityAlignmentelaborationi8Binding(
              (LinearLayout) rootView, tvText);
    }
    // The numeric id becomes a resource name so the exception identifies the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ -123, -64 }).concat(missingId));
  }
}
