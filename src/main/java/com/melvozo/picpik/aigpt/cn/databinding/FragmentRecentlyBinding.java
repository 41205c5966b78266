/*
 * Binds R.layout.da, a layout with a ConstraintLayout root and three required children, to final
 * fields. inflate passes the inflated root to bind. bind checks R.id.o4, R.id.a16 and R.id.a6k in
 * that order and throws a NullPointerException naming the first one absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentRecentlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvRecently;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores the given views as is. bind is what confirms they were all found.
     */
    public FragmentRecentlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
        @NonNull RecyclerView rvRecently, @NonNull TextView tvEmpty) {
      this.rootView = rootView;
      this.ivEmpty = ivEmpty;
      this.rvRecently = rvRecently;
      this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false returns the layout's root itself; a true attachToParent then needs a
      // non-null parent for addView.
      View root = inflater.inflate(R.layout.da, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentRecentlyBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out of this block. id still names the missing view when the throw
      // below runs.
      missingId: {
        id = R.id.o4;
        ImageView ivEmpty = rootView.findViewById(id);
        if (ivEmpty == null) {
          break missingId;
        }

        id = R.id.a16;
        RecyclerView rvRecently = rootView.findViewById(id);
        if (rvRecently == null) {
          break missingId;
        }

        id = R.id.a6k;
        TextView tvEmpty = rootView.findViewById(id);
        if (tvEmpty == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentRecentlyBinding((ConstraintLayout) rootView, ivEmpty, rvRecently,
            tvEmpty);
      }
      // Example: with R.id.a16 absent, the message is a decoded prefix followed by that id's full
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
  }
