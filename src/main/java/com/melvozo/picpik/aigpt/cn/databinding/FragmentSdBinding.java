/*
 * Gives typed access to the views of layout R.layout.db. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds nine views by id under that root and passes them,
 * with the root, to the constructor, which keeps them in final fields for the life of the object.
 * getRoot returns the FrameLayout root. If any of the nine views is absent, bind throws rather
 * than return a binding with null fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentSdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatImageView ivListFrame;

    @NonNull
    public final ImageView ivTypeFrame;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final FrameLayout typeLayout;

    @NonNull
    public final RecyclerView typeRecyclerView;

    public FragmentSdBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull AppCompatImageView ivListFrame, @NonNull ImageView ivTypeFrame,
            @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull FrameLayout typeLayout,
            @NonNull RecyclerView typeRecyclerView) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.ivListFrame = ivListFrame;
        this.ivTypeFrame = ivTypeFrame;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.typeLayout = typeLayout;
        this.typeRecyclerView = typeRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout parameters from a
        // container, and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // and not the parent. A non-null parent is still used to build layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.db, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSdBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Any null lookup leaves this labeled block early; the return inside it runs only when all
        // nine views are found. Lookups run in a fixed order, so when several views are missing,
        // only the first in that order is reported.
        missingId: {
            id = R.id.c7;
            // findViewById searches the root and its descendants. The cast throws
            // ClassCastException if the view under this id has a different type.
            AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.oc;
            AppCompatImageView ivListFrame = (AppCompatImageView) rootView.findViewById(id);
            if (ivListFrame == null) {
                break missingId;
            }

            id = R.id.p6;
            ImageView ivTypeFrame = (ImageView) rootView.findViewById(id);
            if (ivTypeFrame == null) {
                break missingId;
            }

            id = R.id.t7;
            LoadingView loading = (LoadingView) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.a0k;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.a0m;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.a5s;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.a9m;
            FrameLayout typeLayout = (FrameLayout) rootView.findViewById(id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.a9q;
            RecyclerView typeRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with another top-level view type fails
            // here with ClassCastException.
            return new FragmentSdBinding((FrameLayout) rootView, appbarLayout, ivListFrame,
                    ivTypeFrame, loading, recyclerView, refreshLayout, toolbarLayout, typeLayout,
                    typeRecyclerView);
        }
        // getResourceName turns the failing id into its full name in package:type/entry form, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result followed by that name; no binding is
        // returned for a layout that lacks a required view.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
