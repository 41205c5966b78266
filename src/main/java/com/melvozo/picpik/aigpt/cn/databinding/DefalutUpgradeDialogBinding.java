/*
 * Binds the upgrade dialog layout R.layout.bb, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes the title, content text, image, close icon, positive and negative
 * buttons with their container, a progress bar, the progress text and the noxDialogRl layout. Each
 * inflate overload inflates the layout and hands its root to bind, which looks up all ten children
 * in declaration order before constructing the binding. The first child that cannot be found stops
 * the lookups and throws a NullPointerException whose message ends with that child's resource
 * name, so bind never returns a binding with a null field.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import okhttp3.internal.DialogImageView;

import app.util.codec.codec.codec.StringDecoder;

public final class DefalutUpgradeDialogBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts its argument to LinearLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogButtonContainer;

  @NonNull
  public final TextView dialogContent;

  /**
   * DialogImageView comes from the imported okhttp3.internal package; the view with R.id.hm must
   * be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final DialogImageView dialogImg;

  @NonNull
  public final Button dialogNegButton;

  @NonNull
  public final Button dialogPosButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar noxDialogProgressBar;

  @NonNull
  public final TextView noxDialogProgressText;

  @NonNull
  public final RelativeLayout noxDialogRl;

  public DefalutUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogButtonContainer, @NonNull TextView dialogContent,
      @NonNull DialogImageView dialogImg, @NonNull Button dialogNegButton,
      @NonNull Button dialogPosButton, @NonNull TextView dialogTitle,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar noxDialogProgressBar,
      @NonNull TextView noxDialogProgressText, @NonNull RelativeLayout noxDialogRl) {
    this.rootView = rootView;
    this.commonDialogButtonContainer = commonDialogButtonContainer;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogNegButton = dialogNegButton;
    this.dialogPosButton = dialogPosButton;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.noxDialogProgressBar = noxDialogProgressBar;
    this.noxDialogProgressText = noxDialogProgressText;
    this.noxDialogRl = noxDialogRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefalutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefalutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind; it is attached to
    // parent only on request.
    View root = inflater.inflate(R.layout.bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefalutUpgradeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.g8;
      LinearLayout commonDialogButtonContainer = rootView.findViewById(id);
      if (commonDialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.hl;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.hm;
      DialogImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.hn;
      Button dialogNegButton = rootView.findViewById(id);
      if (dialogNegButton == null) {
        break missingId;
      }

      id = R.id.ho;
      Button dialogPosButton = rootView.findViewById(id);
      if (dialogPosButton == null) {
        break missingId;
      }

      id = R.id.hp;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Example: if R.id.ph is missing, the six lookups before it have succeeded, the break skips
      // wp, wq and wr, and the message ends with the full name of ph.
      id = R.id.ph;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wp;
      ProgressBar noxDialogProgressBar = rootView.findViewById(id);
      if (noxDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.wq;
      TextView noxDialogProgressText = rootView.findViewById(id);
      if (noxDialogProgressText == null) {
        break missingId;
      }

      id = R.id.wr;
      RelativeLayout noxDialogRl = rootView.findViewById(id);
      if (noxDialogRl == null) {
        break missingId;
      }

      // Only reached after all ten lookups return views, so every field of the new binding is
      // non-null.
      return new DefalutUpgradeDialogBinding((LinearLayout) rootView,
          commonDialogButtonContainer, dialogContent, dialogImg, dialogNegButton, dialogPosButton,
          dialogTitle, ivClose, noxDialogProgressBar, noxDialogProgressText, noxDialogRl);
    }
    // getResourceName returns the "package:type/entry" form, which tells which of the ten ids was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-104, 80}).concat(missingId));
  }
}
