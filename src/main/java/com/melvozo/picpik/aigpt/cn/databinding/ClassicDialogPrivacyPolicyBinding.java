/*
 * Binds a layout whose LinearLayout root holds a QMUIRoundButton and three TextViews. inflate
 * produces the root and passes it to bind, which resolves the four children in order. bind returns
 * a binding only if all four are present, and otherwise throws with the name of the first id that
 * was not found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.util.codec.codec.codec.StringDecoder;

public final class ClassicDialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgree;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  public ClassicDialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAgree, @NonNull TextView tvDescription,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvDescription = tvDescription;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root. Attaching it afterwards requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.au, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e9;
      QMUIRoundButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.a89;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.a8_;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // R.id.a9b is also the tvTitle id in other bindings of this package. Each lookup is confined
      // to the given root's subtree, so the shared id matters only within a single view tree.
      id = R.id.a9b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id exception.
      return new ClassicDialogPrivacyPolicyBinding((LinearLayout) rootView, btnAgree, tvDescription,
          tvDisagree, tvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-89, -4}).concat(missingId));
  }
}
