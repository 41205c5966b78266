/*
 * Provides a binding for layout R.layout.ok that exposes its LinearLayout root and the TextView
 * with id R.id.a97. The inflate overloads create the view tree and pass it to bind. Only bind
 * resolves the child view and calls the constructor. If the child cannot be found, bind stops with
 * NullPointerException rather than returning.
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

public final class PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from rootView by R.id.a97 during bind, so it is non-null in every instance bind
   * creates.
   */
  @NonNull
  public final TextView tvText;

  public PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding(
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
  public static PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // needs; parent is used only for layout params.
    View root = inflater.inflate(R.layout.ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding bind(
       @NonNull View rootView) {
    // Leaves the block only when the text view is missing, then reports its resource name.
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path after the block can still name it.
      id = R.id.a97;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new PicpikreleaseComPicturePicpikAigptCnMurmurafloatzb51ActivityErosionsnobbishd3Binding((LinearLayout) rootView, tvText
);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    throw new NullPointerException(missingId1.concat(resourceName));
  }
}
