/*
 * Gives typed access to the children of layout R.layout.di: a FrameLayout root holding three
 * TextViews and a nested FrameLayout. The inflate overloads inflate that layout and hand its root
 * to bind. Bind resolves each child by id before building the binding, so every field of a
 * returned instance is non-null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class IapBlurBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FrameLayout iapAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public IapBlurBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull FrameLayout iapAd, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.iapAd = iapAd;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching
    // happens separately below, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.di, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapBlurBinding bind(@NonNull View rootView) {
    int id;
    // Four ids are checked in order: dx, m6, a6f, a7b. The first one not found stops the search
    // and stays in id. For example, a missing m6 means a6f and a7b are never looked up.
    missingId: {
      id = R.id.dx;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.m6;
      FrameLayout iapAd = rootView.findViewById(id);
      if (iapAd == null) {
        break missingId;
      }

      id = R.id.a6f;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.a7b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout fails with ClassCastException
      // only after all four lookups succeed.
      return new IapBlurBinding((FrameLayout) rootView, btn, iapAd, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's result for these byte arrays, followed by the full resource
    // name that getResources derives from id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
