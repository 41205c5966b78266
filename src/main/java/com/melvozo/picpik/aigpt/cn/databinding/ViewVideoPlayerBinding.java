/*
 * Binds layout R.layout.wj to fields for two ImageViews, two ShapeableImageViews and a
 * StyledPlayerView. The layout is attached directly into a parent supplied by the caller. inflate
 * adds the layout's views to that parent and then binds against the parent itself, so the
 * binding's root is the container and not a view taken from the layout. bind looks up each child
 * by id in a fixed order. It throws a NullPointerException naming the first id it cannot find, so
 * the binding either holds all five views or is not created.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView ivBlur;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ShapeableImageView ivCoverLoading;

    @NonNull
    public final StyledPlayerView styledPlayerView;

    public ViewVideoPlayerBinding(@NonNull View rootView, @NonNull ImageView imgPlay,
                                   @NonNull ImageView ivBlur, @NonNull ShapeableImageView ivCover,
                                   @NonNull ShapeableImageView ivCoverLoading,
                                   @NonNull StyledPlayerView styledPlayerView) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.ivBlur = ivBlur;
        this.ivCover = ivCover;
        this.ivCoverLoading = ivCoverLoading;
        this.styledPlayerView = styledPlayerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // A parent is required because the layout is attached to it and it becomes the binding's
        // root, so a null parent fails here before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-128, 62}));
        }
        // The two-argument inflate attaches the result to parent. Its return value is not used
        // because the lookups below run on parent.
        inflater.inflate(R.layout.wj, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null lookup breaks out with id still set to the id that was missing, and only a
        // full set of views reaches the constructor.
        missingId: {
            id = R.id.n0;
            ImageView imgPlay = rootView.findViewById(R.id.n0);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.ns;
            ImageView ivBlur = rootView.findViewById(R.id.ns);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.pj;
            ShapeableImageView ivCover = rootView.findViewById(R.id.pj);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.nz;
            ShapeableImageView ivCoverLoading = rootView.findViewById(R.id.nz);
            if (ivCoverLoading == null) {
                break missingId;
            }

            id = R.id.a42;
            StyledPlayerView styledPlayerView = rootView.findViewById(R.id.a42);
            if (styledPlayerView == null) {
                break missingId;
            }

            // The root is kept as a plain View with no cast, so any view type that contains these
            // children can be bound.
            return new ViewVideoPlayerBinding(rootView, imgPlay, ivBlur, ivCover, ivCoverLoading,
                    styledPlayerView);
        }
        // Reached only after a break. The resource name of the missing id is added to the end of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
