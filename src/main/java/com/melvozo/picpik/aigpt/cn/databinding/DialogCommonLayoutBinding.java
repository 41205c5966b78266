/*
 * Binds layout R.layout.bv, whose LinearLayoutCompat root holds two nested LinearLayoutCompat
 * containers and cancel, primary and title text views. inflate builds the tree and passes it to
 * bind. bind looks up five children by id, reuses the root itself for a sixth field, and throws
 * with the first missing id's name if a lookup fails.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayoutCompat llContainer;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvTitle;

  public DialogCommonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayoutCompat root, @NonNull TextView tvCancel, @NonNull TextView tvPrimary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llContainer = llContainer;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvPrimary = tvPrimary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached, and addView runs only when attachToParent is true. This keeps
    // the root handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.bv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order gc, rs, a6c, a6t, a7b. Each one sets id first, so after a break
    // id names the child that was not found.
    missingId: {
      id = R.id.gc;
      LinearLayoutCompat content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rs;
      LinearLayoutCompat llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root field comes from a cast and not from a lookup, so it cannot be missing and is not
      // checked. A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.a6c;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.a6t;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. That field and root refer to the
      // same view.
      return new DialogCommonLayoutBinding((LinearLayoutCompat) rootView, content, llContainer,
          root, tvCancel, tvPrimary, tvTitle);
    }
    // The NullPointerException message is a StringDecoder.decode prefix followed by the missing
    // child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{105, 108}).concat(missingId));
  }
}
