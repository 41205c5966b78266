/*
 * Binds layout R.layout.dm: a CardView root holding one AppCompatImageView. Inflate inflates it
 * and passes the root to bind, which finds that single child by id and throws if it is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemDialogTemplateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView templateImageView;

  public ItemDialogTemplateBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView templateImageView) {
    this.rootView = rootView;
    this.templateImageView = templateImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTemplateBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means a4t was not found. The message then ends
    // with a4t's full resource name.
    missingId: {
      id = R.id.a4t;
      AppCompatImageView templateImageView = rootView.findViewById(id);
      if (templateImageView == null) {
        break missingId;
      }

      // The root is cast to CardView only after the child is found. A different root type throws
      // ClassCastException.
      return new ItemDialogTemplateBinding((CardView) rootView, templateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ 9, 104 }).concat(missingId));
  }
}
