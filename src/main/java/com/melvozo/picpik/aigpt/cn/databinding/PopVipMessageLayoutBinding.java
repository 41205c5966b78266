/*
 * Gives typed access to a layout with a FrameLayout root and a single TextView. It follows the
 * usual view-binding flow: inflate, optionally attach by hand, then bind. bind either returns a
 * fully populated instance or throws, so every field is non-null once it is built.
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

public final class PopVipMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  public PopVipMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while addView stays
    // optional. Passing attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup is the only step inside the block. If it returns null, control drops to the throw
    // below with id pointing at the missing view.
    missingId: {
      id = R.id.a80;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopVipMessageLayoutBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a decoded prefix joined with the full resource name of the missing id.
    // This names the absent view rather than only its numeric id.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
