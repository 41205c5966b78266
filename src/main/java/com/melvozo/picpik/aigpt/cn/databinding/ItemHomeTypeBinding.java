/*
 * Provides typed access to the home type item layout: a RadiusCardView root holding an image and a
 * TextView for the type name. Both inflate overloads lead into bind. bind looks up the children in
 * a fixed order, image first, and builds the holder only once both are found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.RadiusCardView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemHomeTypeBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemModelTypeName;

  public ItemHomeTypeBinding(@NonNull RadiusCardView rootView, @NonNull ImageView imageView,
      @NonNull TextView itemModelTypeName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemModelTypeName = itemModelTypeName;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can still read which lookup
    // failed. If R.id.ml resolves but R.id.ni does not, the message ends with the name of R.id.ni.
    int id;
    missingId: {
      id = R.id.ml;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ni;
      TextView itemModelTypeName = rootView.findViewById(id);
      if (itemModelTypeName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RadiusCardView. Any other root type fails here
      // with ClassCastException, not with the missing-id message.
      return new ItemHomeTypeBinding((RadiusCardView) rootView, imageView, itemModelTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
