/*
 * Binds R.layout.wf, holding a ConstraintLayout root with two AppCompatTextView fields, an
 * AppCompatImageView, an inner ConstraintLayout and a ProgressBar. inflate builds the tree and
 * calls bind, which checks five ids in a fixed order. The first id that findViewById cannot
 * resolve ends the lookup and is reported by name in a NullPointerException, so a binding returned
 * by bind has every field set.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewSdEditSelectImageBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatTextView btGenerate;
  
  @NonNull
  public final AppCompatTextView btUpload;
  
  @NonNull
  public final AppCompatImageView ivAvatar;
  
  @NonNull
  public final ConstraintLayout llAvatar;
  
  @NonNull
  public final ProgressBar pbUploading;
  
  public ViewSdEditSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btGenerate, @NonNull AppCompatTextView btUpload,
      @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout llAvatar,
      @NonNull ProgressBar pbUploading) {
    this.rootView = rootView;
    this.btGenerate = btGenerate;
    this.btUpload = btUpload;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.pbUploading = pbUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSdEditSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSdEditSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only when asked keeps parent-based layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSdEditSelectImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run dl, dr, pf, sq, xd. If dl and dr resolve but pf is missing, id is R.id.pf at the
    // break and later ids are never searched.
    missingId: {
      id = R.id.dl;
      AppCompatTextView btGenerate = rootView.findViewById(id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.dr;
      AppCompatTextView btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.pf;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sq;
      ConstraintLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.xd;
      ProgressBar pbUploading = rootView.findViewById(id);
      if (pbUploading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ViewSdEditSelectImageBinding((ConstraintLayout) rootView, btGenerate, btUpload,
          ivAvatar, llAvatar, pbUploading);
    }
    // getResourceName maps the saved id back to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{-99, -57}).concat(missingId));
  }
}
