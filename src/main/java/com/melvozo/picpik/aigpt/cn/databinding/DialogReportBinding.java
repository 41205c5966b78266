/*
 * Gives typed, final references to the views of one dialog layout: a ConstraintLayout root plus
 * eight children. The two inflate methods build the view tree from that layout and pass it to
 * bind. bind looks up each child by ID in a fixed order and hands all of them to the constructor.
 * Once built, the object does not change, and getRoot returns the root given to the constructor.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogReportBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etContactInfo;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine2Start;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final TextView tvTitle;

  public DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etContactInfo, @NonNull AppCompatImageView ivCopy,
      @NonNull TextView tvContactInfo, @NonNull AppCompatTextView tvLine1,
      @NonNull AppCompatTextView tvLine2Start, @NonNull AppCompatTextView tvTel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContactInfo = etContactInfo;
    this.ivCopy = ivCopy;
    this.tvContactInfo = tvContactInfo;
    this.tvLine1 = tvLine1;
    this.tvLine2Start = tvLine2Start;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; a parent, when given, only
    // lets the inflater create matching layout params. Attaching is done separately below so that
    // bind still receives that root.
    View root = inflater.inflate(R.layout.cg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, so id is left holding
    // the ID that was not found.
    missingId: {
      id = R.id.ec;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iq;
      EditText etContactInfo = rootView.findViewById(id);
      if (etContactInfo == null) {
        break missingId;
      }

      id = R.id.pi;
      AppCompatImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.a7z;
      TextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.a8e;
      AppCompatTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.a8f;
      AppCompatTextView tvLine2Start = rootView.findViewById(id);
      if (tvLine2Start == null) {
        break missingId;
      }

      id = R.id.a96;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.a9b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReportBinding((ConstraintLayout) rootView, btnConfirm, etContactInfo,
          ivCopy, tvContactInfo, tvLine1, tvLine2Start, tvTel, tvTitle);
    }
    // Worked case: if the first three views exist but tvContactInfo does not, id is still R.id.a7z
    // here, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
