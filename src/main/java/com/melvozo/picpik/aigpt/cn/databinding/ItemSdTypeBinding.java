/*
 * Gives typed access to the R.layout.dy item, a FrameLayout root with an ImageView and a TextView.
 * inflate builds the tree, and bind resolves the two children by id, returning the binding only if
 * both exist.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemSdTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemModelTypeName;

  public ItemSdTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView itemModelTypeName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemModelTypeName = itemModelTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means this method returns the layout's
    // own root, while parent still supplies layout params. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that the code after the labeled block can report which
      // one failed.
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

      return new ItemSdTypeBinding((FrameLayout) rootView, imageView, itemModelTypeName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
