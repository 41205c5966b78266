/*
 * Binds a ConstraintLayout root that holds a back ImageView and a title TextView. inflate builds
 * R.layout.ek and passes the result to bind, which looks up each child in a fixed order and either
 * returns a binding holding all three views or throws. Callers reach the children through the
 * public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    public LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View view) {
        // id always holds the id of the lookup being tried, so a failed lookup is named in the
        // exception. For example, if R.id.no is found but R.id.a7b is not, id is R.id.a7b when the
        // throw is reached.
        int id = R.id.no;
        ImageView ivBack = view.findViewById(R.id.no);
        if (ivBack != null) {
            id = R.id.a7b;
            TextView tvTitle = view.findViewById(R.id.a7b);
            if (tvTitle != null) {
                // The cast runs only after both children are found and assumes the layout root is
                // a ConstraintLayout; any other root type throws ClassCastException here.
                return new LayoutTitleBinding((ConstraintLayout)view, ivBack, tvTitle);
            }
        }
        // getResourceName turns the failing int id into its resource name, which is appended to
        // the decoded prefix to form the exception message.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LayoutTitleBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching returns the new root rather than the
        // parent. The manual addView below then requires a non-null viewGroup whenever
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.ek, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LayoutTitleBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
