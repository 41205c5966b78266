/*
 * Turns layout s4 into a holder exposing its root LinearLayout and the TextView with id a97.
 * inflate builds the view hierarchy and hands it to bind, and bind can also be called directly on
 * a view inflated elsewhere. When the text view cannot be found, bind throws a
 * NullPointerException that names the missing resource.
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

public final class PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding(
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
  public static PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the addView below is the only
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the error path, where id still names
    // the failed lookup.
    missingId: {
      id = R.id.a97;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This cast assumes the root element of layout s4 is a LinearLayout.
      return new PicpikreleaseComPicturePicpikAigptCnSubscriptionaffirmwb48ActivityBeetleagitationc2Binding((LinearLayout) rootView, tvText);
    }
    // The message is the decoded prefix followed by the full resource name, so the failure
    // identifies the absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{-64, -50});
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
