/*
 * Wraps the R.layout.dx item, whose root is a CardView holding two TextViews and an SDModelView.
 * Both inflate variants end in bind. bind needs all three children present, looked up in the order
 * R.id.ng, R.id.nh, R.id.v6, and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.SDModelView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemSdModelBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView itemModelName;

  @NonNull
  public final TextView itemModelTry;

  @NonNull
  public final SDModelView modelView;

  public ItemSdModelBinding(@NonNull CardView rootView, @NonNull TextView itemModelName,
      @NonNull TextView itemModelTry, @NonNull SDModelView modelView) {
    this.rootView = rootView;
    this.itemModelName = itemModelName;
    this.itemModelTry = itemModelTry;
    this.modelView = modelView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView rather than through inflate, which keeps the
    // returned root equal to the inflated CardView. A true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ng;
      TextView itemModelName = rootView.findViewById(id);
      if (itemModelName == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView itemModelTry = rootView.findViewById(id);
      if (itemModelTry == null) {
        break missingId;
      }

      id = R.id.v6;
      SDModelView modelView = rootView.findViewById(id);
      if (modelView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a CardView for the
      // cast to succeed.
      return new ItemSdModelBinding((CardView) rootView, itemModelName, itemModelTry, modelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-83,
        14}).concat(missingId));
  }
}
