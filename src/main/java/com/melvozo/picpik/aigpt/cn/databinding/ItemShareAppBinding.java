/*
 * Binds the R.layout.dz item, a LinearLayout root with an ImageView and a TextView. The inflate
 * overloads create the tree and delegate to bind. bind checks both children by id in order and
 * throws on the first missing one.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemShareAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareItemIvIcon;

  @NonNull
  public final TextView shareItemTvName;

  public ItemShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareItemIvIcon,
      @NonNull TextView shareItemTvName) {
    this.rootView = rootView;
    this.shareItemIvIcon = shareItemIvIcon;
    this.shareItemTvName = shareItemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the LinearLayout, not the parent;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run R.id.a2k then R.id.a2l; if a2k is missing, a2l is never searched.
      id = R.id.a2k;
      ImageView shareItemIvIcon = rootView.findViewById(id);
      if (shareItemIvIcon == null) {
        break missingId;
      }

      id = R.id.a2l;
      TextView shareItemTvName = rootView.findViewById(id);
      if (shareItemTvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemShareAppBinding((LinearLayout) rootView, shareItemIvIcon, shareItemTvName);
    }
    // The message is the decoded string followed by the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{76,
        110}).concat(missingId));
  }
}
