/*
 * Binds layout R.layout.bx, a ConstraintLayout root with a LinearLayout contact container, a
 * contact number text view and a title text view. The inflate overloads create the tree and then
 * call bind. bind fills the three fields by id lookup, or throws with the resource name of the
 * first missing child.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvTitle;

  public DialogContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContact,
      @NonNull TextView tvContactNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContact = llContact;
    this.tvContactNumber = tvContactNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and addView runs only when attachToParent is
    // true. This keeps the value passed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rq, a6e, a7b. Since id is set before each one, a break leaves
    // id pointing at the missing view.
    missingId: {
      id = R.id.rq;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.a6e;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the root field's type and throws ClassCastException
      // for any other root.
      return new DialogContactUsBinding((ConstraintLayout) rootView, llContact, tvContactNumber,
          tvTitle);
    }
    // getResourceName turns the failing id into a name, which follows a StringDecoder.decode
    // prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-82, 46}).concat(missingId));
  }
}
