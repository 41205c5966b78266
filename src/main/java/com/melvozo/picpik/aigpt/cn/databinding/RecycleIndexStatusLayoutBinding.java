/*
 * Wraps a view tree inflated from layout vd, keeping its LinearLayoutCompat root and the child
 * view found under id n9. Both inflate overloads create the tree detached and then call bind. bind
 * looks the child up and either builds the binding or throws NullPointerException naming the id it
 * could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class RecycleIndexStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View indexSelect;

  public RecycleIndexStatusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View indexSelect) {
    this.rootView = rootView;
    this.indexSelect = indexSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleIndexStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleIndexStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent is used only to derive
    // layout params. Attaching happens separately below, which keeps the returned root as the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.vd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleIndexStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.n9;
      View indexSelect = rootView.findViewById(id);
      if (indexSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new RecycleIndexStatusLayoutBinding((LinearLayoutCompat) rootView, indexSelect);
    }
    // This line is reached only through the break, so id still holds the id whose lookup returned
    // null, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-58, -29}).concat(missingId));
  }
}
