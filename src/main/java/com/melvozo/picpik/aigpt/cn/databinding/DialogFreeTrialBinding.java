/*
 * Keeps direct references to the views of layout c4 so that code using it does not have to look
 * them up again. The views are a ConstraintLayout root, a background view, a login Button, a hint
 * TextView and a view named line. Both inflate overloads end in bind, and bind can also be handed
 * a view that is already inflated. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find, so a binding it returns never holds a null view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogFreeTrialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View freeTrialBg;

  @NonNull
  public final Button freeTrialBtLogin;

  @NonNull
  public final TextView freeTrialTvHint;

  @NonNull
  public final View line;

  public DialogFreeTrialBinding(@NonNull ConstraintLayout rootView, @NonNull View freeTrialBg,
      @NonNull Button freeTrialBtLogin, @NonNull TextView freeTrialTvHint, @NonNull View line) {
    this.rootView = rootView;
    this.freeTrialBg = freeTrialBg;
    this.freeTrialBtLogin = freeTrialBtLogin;
    this.freeTrialTvHint = freeTrialTvHint;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no container to supply its root's layout params,
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, while parent,
    // if given, still supplies layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTrialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.l0;
      View freeTrialBg = rootView.findViewById(id);
      if (freeTrialBg == null) {
        break missingId;
      }

      id = R.id.l1;
      Button freeTrialBtLogin = (Button) rootView.findViewById(id);
      if (freeTrialBtLogin == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView freeTrialTvHint = (TextView) rootView.findViewById(id);
      if (freeTrialTvHint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a view that is a ConstraintLayout or a
      // subclass; any other view throws ClassCastException here.
      return new DialogFreeTrialBinding((ConstraintLayout) rootView, freeTrialBg, freeTrialBtLogin,
          freeTrialTvHint, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only after a break, with id holding the first id that was not found. The
    // message ends with that id's full resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
