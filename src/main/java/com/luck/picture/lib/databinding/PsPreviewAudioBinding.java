/*
 * Maps the ps_preview_audio layout onto typed fields: a RelativeLayout root with three ImageView
 * buttons, a LinearLayout menu, a SeekBar, a PhotoView and three TextViews. Inflation and binding
 * of an existing tree share one path through bind, which looks up the nine children in a fixed
 * order. The first one that is missing aborts the whole binding with its resource name, so every
 * field of a returned instance refers to a found view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;

import com.luck.picture.lib.R;

public final class PsPreviewAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayFast;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Stores the nine views and the root unchanged; it performs no lookup, so passing views from
   * another tree is not detected here.
   */
  public PsPreviewAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayBack,
                               @NonNull ImageView ivPlayFast, @NonNull ImageView ivPlayVideo,
                               @NonNull LinearLayout llPlayMenu, @NonNull SeekBar musicSeekBar,
                               @NonNull PhotoView previewImage, @NonNull TextView tvAudioName,
                               @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayFast = ivPlayFast;
    this.ivPlayVideo = ivPlayVideo;
    this.llPlayMenu = llPlayMenu;
    this.musicSeekBar = musicSeekBar;
    this.previewImage = previewImage;
    this.tvAudioName = tvAudioName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's layout_ attributes take effect only once the caller gives it a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself so the inflated root, not the parent,
    // is returned and bound. Requesting attachment then calls addView on parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.ps_preview_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewAudioBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the break below always leaves the ID of the failing
    // view in place.
    int id;
    missingId: {
      id = R.id.ivPlayBack;
      ImageView ivPlayBack = rootView.findViewById(id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.ivPlayFast;
      ImageView ivPlayFast = rootView.findViewById(id);
      if (ivPlayFast == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.llPlayMenu;
      LinearLayout llPlayMenu = rootView.findViewById(id);
      if (llPlayMenu == null) {
        break missingId;
      }

      // Lookups follow this sequence, so if both musicSeekBar and tvAudioName are absent, the
      // error names musicSeekBar, because it is checked first.
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = rootView.findViewById(id);
      if (musicSeekBar == null) {
        break missingId;
      }

      // previewImage must be a PhotoView; a view of another type under this ID would fail the
      // assignment with a ClassCastException, not the missing-view error.
      id = R.id.previewImage;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new PsPreviewAudioBinding((RelativeLayout) rootView, ivPlayBack, ivPlayFast,
          ivPlayVideo, llPlayMenu, musicSeekBar, previewImage, tvAudioName, tvCurrentTime,
          tvTotalDuration);
    }
    // getResourceName gives the full package:id/name form of the failing ID, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
