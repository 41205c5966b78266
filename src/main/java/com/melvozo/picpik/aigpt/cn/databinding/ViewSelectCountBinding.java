/*
 * Binds R.layout.wh, a LinearLayoutCompat row with two ImageViews, tvAddCount and tvReduceCount,
 * and a count TextView. bind looks up the three ids a68, a6g and a6w in that order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewSelectCountBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayoutCompat rootView;
  
  @NonNull
  public final ImageView tvAddCount;
  
  @NonNull
  public final TextView tvCount;
  
  @NonNull
  public final ImageView tvReduceCount;
  
  public ViewSelectCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView tvAddCount, @NonNull TextView tvCount,
      @NonNull ImageView tvReduceCount) {
    this.rootView = rootView;
    this.tvAddCount = tvAddCount;
    this.tvCount = tvCount;
    this.tvReduceCount = tvReduceCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If a68 resolves but a6g does not, id holds R.id.a6g at the break and a6w is not searched.
    missingId: {
      id = R.id.a68;
      ImageView tvAddCount = rootView.findViewById(id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.a6g;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.a6w;
      ImageView tvReduceCount = rootView.findViewById(id);
      if (tvReduceCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayoutCompat.
      return new ViewSelectCountBinding((LinearLayoutCompat) rootView, tvAddCount, tvCount,
          tvReduceCount);
    }
    // getResourceName maps the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{3, 118}).concat(missingId));
  }
}
