/*
 * Binds a layout whose ConstraintLayout root holds one TextView, tvTime, so callers reach that
 * view through a typed field instead of repeated lookups. inflate builds the view tree and passes
 * it to bind, while bind can also wrap a tree that already exists, and it throws if the child is
 * missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutCustomChangeFaceFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  public LayoutCustomChangeFaceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomChangeFaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomChangeFaceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomChangeFaceFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the code after the labelled block can name the view that
      // was not found.
      id = R.id.a79;
      TextView tvTime = rootView.findViewById(R.id.a79);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCustomChangeFaceFooterBinding((ConstraintLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is raised as a NullPointerException whose message is a StringDecoder result
    // followed by the full resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-118, 115}).concat(missingId));
  }
}
