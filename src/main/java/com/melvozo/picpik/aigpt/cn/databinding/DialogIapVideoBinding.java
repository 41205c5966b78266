/*
 * Binds layout c_, whose root is a LinearLayoutCompat holding a VideoPlayerView and two TextViews
 * for cancel and submit. Both inflate overloads end in bind, which checks the three children in
 * order and throws naming the first id that is missing. The field llContent is not a child: bind
 * sets it to the root itself, so rootView and llContent always refer to the same view.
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

import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogIapVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  public DialogIapVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull VideoPlayerView playerView,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.playerView = playerView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is left to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns c_'s root rather than parent because attach is false; addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.c_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // llContent is taken from the root by a cast, with no id lookup, so it can never be the
      // missing view. A root that is not a LinearLayoutCompat throws ClassCastException here,
      // before any lookup runs.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // The lookups that can fail run xr, a7v, a94. For example, if a7v and a94 are both absent,
      // a7v is the one reported.
      id = R.id.xr;
      VideoPlayerView playerView = (VideoPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.a7v;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.a94;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llContent.
      return new DialogIapVideoBinding((LinearLayoutCompat) rootView, llContent, playerView,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id by its resource name, appended to a prefix produced
    // by StringDecoder.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-55, 53}).concat(missingId));
  }
}
