/*
 * Holds typed references to the root and nine child views of layout a2, among them a CameraX
 * PreviewView, so callers need no repeated lookups. inflate builds the view tree, attaches it to a
 * parent when asked, then hands the root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when every lookup succeeds; the first missing view makes it
 * throw with that id's resource name. Every reference is final and set once in the constructor, so
 * one binding describes exactly one inflated tree.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.util.codec.codec.codec.StringDecoder;

import com.melvozo.picpik.aigpt.cn.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it receives, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraMask;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final AppCompatTextView captureLoading;

  @NonNull
  public final AppCompatImageView captureView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatButton photoStore;

  @NonNull
  public final AppCompatTextView photoTips;

  @NonNull
  public final AppCompatButton takePhoto;

  /**
   * Takes views that are already resolved; bind calls this only after all nine lookups have
   * returned non-null views.
   */
  public ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraMask, @NonNull PreviewView cameraPreviewView,
      @NonNull AppCompatTextView captureLoading, @NonNull AppCompatImageView captureView,
      @NonNull ConstraintLayout clCamera, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatButton photoStore, @NonNull AppCompatTextView photoTips,
      @NonNull AppCompatButton takePhoto) {
    this.rootView = rootView;
    this.cameraMask = cameraMask;
    this.cameraPreviewView = cameraPreviewView;
    this.captureLoading = captureLoading;
    this.captureView = captureView;
    this.clCamera = clCamera;
    this.ivBack = ivBack;
    this.photoStore = photoStore;
    this.photoTips = photoTips;
    this.takePhoto = takePhoto;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, which is what the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.a2, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction,
    // so reaching the return means all nine views exist.
    missingId: {
      id = R.id.eq;
      // findViewById searches rootView and its descendants; null means no view in that tree
      // carries this id.
      AppCompatImageView cameraMask = rootView.findViewById(id);
      if (cameraMask == null) {
        break missingId;
      }

      id = R.id.er;
      PreviewView cameraPreviewView = rootView.findViewById(id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.eu;
      AppCompatTextView captureLoading = rootView.findViewById(id);
      if (captureLoading == null) {
        break missingId;
      }

      id = R.id.ev;
      AppCompatImageView captureView = rootView.findViewById(id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.fp;
      ConstraintLayout clCamera = rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.xl;
      AppCompatButton photoStore = rootView.findViewById(id);
      if (photoStore == null) {
        break missingId;
      }

      id = R.id.xm;
      AppCompatTextView photoTips = rootView.findViewById(id);
      if (photoTips == null) {
        break missingId;
      }

      id = R.id.a4s;
      AppCompatButton takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraMask, cameraPreviewView,
          captureLoading, captureView, clCamera, ivBack, photoStore, photoTips, takePhoto);
    }
    // Reached only through a break; for example, if photoTips is absent, id still equals R.id.xm
    // and that resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the StringDecoder result
    // followed by the missing resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-101, 117}).concat(missingId));
  }
}
