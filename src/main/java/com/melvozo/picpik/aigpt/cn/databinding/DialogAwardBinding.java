/*
 * Wraps layout R.layout.bt, whose ConstraintLayout root holds a close image, a content text view
 * and a button, all typed as AppCompat widgets. inflate creates the tree, attaches it to a parent
 * only on request, and then calls bind. bind resolves the three children by id and builds the
 * binding, or throws with the name of the first id it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatButton toUseBt;

  public DialogAwardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeIv,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatButton toUseBt) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.toUseBt = toUseBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached on purpose. When attachToParent is true, addView attaches
    // it afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order g5, gh, a5p. Because id is updated just before each one,
    // a break leaves id naming the missing child.
    missingId: {
      id = R.id.g5;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gh;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.a5p;
      AppCompatButton toUseBt = rootView.findViewById(id);
      if (toUseBt == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout to match the root field's type. Every child reference
      // is already known to be non-null at this point.
      return new DialogAwardBinding((ConstraintLayout) rootView, closeIv, contentTv, toUseBt);
    }
    // The thrown message is a StringDecoder.decode prefix followed by the missing id's resource
    // name, for example the name behind a5p if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
