/*
 * Binds the views of R.layout.d_, a layout with a LinearLayout root, to final fields of matching
 * types. inflate inflates the layout and forwards the root to bind. bind checks ten ids in the
 * same order as FragmentMinePictureBinding.bind, nesting a LayoutMineStartMakingBinding for
 * R.id.fr, and then constructs the instance. A missing id ends bind with a NullPointerException
 * that names it.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentMineVideoBinding implements ViewBinding {
    /**
     * Outer view of the layout and the value of getRoot. bind fills it with the view it was given,
     * cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a view but a nested binding, made from the view under R.id.fr.
     */
    @NonNull
    public final LayoutMineStartMakingBinding clStartMaking;

    @NonNull
    public final AppCompatImageView ivMinePlaceHolder;

    @NonNull
    public final LinearLayout llMinePicPikContent;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCommon;

    @NonNull
    public final TextView tvContentGenerating;

    @NonNull
    public final TextView tvGenerating;

    @NonNull
    public final TextView tvTotal;

    /**
     * Copies references into the final fields and does nothing else. Lookup and null checks happen
     * in bind.
     */
    public FragmentMineVideoBinding(@NonNull LinearLayout rootView,
        @NonNull LayoutMineStartMakingBinding clStartMaking,
        @NonNull AppCompatImageView ivMinePlaceHolder, @NonNull LinearLayout llMinePicPikContent,
        @NonNull LoadingView loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
        @NonNull TextView tvCommon, @NonNull TextView tvContentGenerating,
        @NonNull TextView tvGenerating, @NonNull TextView tvTotal) {
      this.rootView = rootView;
      this.clStartMaking = clStartMaking;
      this.ivMinePlaceHolder = ivMinePlaceHolder;
      this.llMinePicPikContent = llMinePicPikContent;
      this.loadingView = loadingView;
      this.refreshLayout = refreshLayout;
      this.rv = rv;
      this.tvCommon = tvCommon;
      this.tvContentGenerating = tvContentGenerating;
      this.tvGenerating = tvGenerating;
      this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with parent null and attachToParent false, so the result is a detached view
      // tree.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the layout's own root comes back; attaching, if wanted, happens
      // in the next step.
      View root = inflater.inflate(R.layout.d_, parent, false);
      // Requires a non-null parent when true, because parent.addView is called without a check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMineVideoBinding bind(@NonNull View rootView) {
      // Tracks the id being searched; after a break it identifies the view that was absent.
      int id;
      // A break from any failed lookup jumps past the return to the throw. Falling through to the
      // return means all ten views were found.
      missingId: {
        id = R.id.fr;
        // Kept as a View since the stored field is a binding; the null test precedes
        // LayoutMineStartMakingBinding.bind.
        View clStartMaking = rootView.findViewById(id);
        if (clStartMaking == null) {
          break missingId;
        }
        LayoutMineStartMakingBinding binding_clStartMaking = LayoutMineStartMakingBinding.bind(clStartMaking);

        id = R.id.oi;
        AppCompatImageView ivMinePlaceHolder = rootView.findViewById(id);
        if (ivMinePlaceHolder == null) {
          break missingId;
        }

        id = R.id.s1;
        LinearLayout llMinePicPikContent = rootView.findViewById(id);
        if (llMinePicPikContent == null) {
          break missingId;
        }

        id = R.id.t8;
        LoadingView loadingView = rootView.findViewById(id);
        if (loadingView == null) {
          break missingId;
        }

        id = R.id.a0m;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.a15;
        RecyclerView rv = rootView.findViewById(id);
        if (rv == null) {
          break missingId;
        }

        id = R.id.a7y;
        TextView tvCommon = rootView.findViewById(id);
        if (tvCommon == null) {
          break missingId;
        }

        id = R.id.a81;
        TextView tvContentGenerating = rootView.findViewById(id);
        if (tvContentGenerating == null) {
          break missingId;
        }

        id = R.id.a6o;
        TextView tvGenerating = rootView.findViewById(id);
        if (tvGenerating == null) {
          break missingId;
        }

        id = R.id.a7c;
        TextView tvTotal = rootView.findViewById(id);
        if (tvTotal == null) {
          break missingId;
        }

        // The cast to LinearLayout throws ClassCastException if the layout root has another type.
        return new FragmentMineVideoBinding((LinearLayout) rootView, binding_clStartMaking, ivMinePlaceHolder,
            llMinePicPikContent, loadingView, refreshLayout, rv, tvCommon, tvContentGenerating,
            tvGenerating, tvTotal);
      }
      // Example: if R.id.t8 is not in the tree, id still holds R.id.t8. Its resource name is
      // joined after a decoded prefix to form the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
  }
