/*
 * Wraps the home model item layout in a holder of final references; its CardView root holds an
 * ImageView and a HomeModelView. inflate builds the view tree from R.layout.dp and then calls
 * bind. bind finds both children by id, in order, and throws as soon as one is absent, so a
 * returned binding never holds null fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.HomeModelView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemHomeModelBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final HomeModelView modelView;

  public ItemHomeModelBinding(@NonNull CardView rootView, @NonNull ImageView imgNew,
      @NonNull HomeModelView modelView) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.modelView = modelView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it to
    // parent; addView then runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModelBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and reaches the throw with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.ms;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.v6;
      HomeModelView modelView = rootView.findViewById(id);
      if (modelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new ItemHomeModelBinding((CardView) rootView, imgNew, modelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
