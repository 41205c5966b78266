/*
 * Wraps layout c5, whose root is a FrameLayout, and exposes four of its children: a TextView named
 * button, a close image, and two AppCompatTextViews for content and title. Either inflate overload
 * creates the view tree and hands it to bind; bind can also be used on a tree that already exists.
 * Because each lookup is checked before the next one, only a tree that contains all four ids
 * produces a binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogGetFreeMakeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  public DialogGetFreeMakeBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFreeMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when the caller adds the root to a window or container itself, such as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFreeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attaching happens on the next step, so the
    // returned binding always wraps the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.c5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFreeMakeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order em, g4, gc, title. For example, if both g4 and title are absent,
      // the break at g4 happens first and only g4 is named in the exception.
      id = R.id.em;
      // findViewById searches rootView and all its descendants. A view that has this id but is not
      // a TextView causes a ClassCastException rather than the missing-view exception.
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g4;
      AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gc;
      AppCompatTextView content = (AppCompatTextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogGetFreeMakeBinding((FrameLayout) rootView, button, close, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id left in id when the labelled
    // block was exited.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
