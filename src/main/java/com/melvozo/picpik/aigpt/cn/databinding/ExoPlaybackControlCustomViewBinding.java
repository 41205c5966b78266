/*
 * Binds a FrameLayout root to two ImageViews and the ExoPlayer UI DefaultTimeBar. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either returns a binding with all three set or throws naming the first id it could not
 * find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ExoPlaybackControlCustomViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView exoPause;

    @NonNull
    public final ImageView exoPlay;

    /**
     * Typed as ExoPlayer's DefaultTimeBar, so bind fails with ClassCastException if the view under
     * this id is of another class.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    public ExoPlaybackControlCustomViewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
            @NonNull DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoProgress = exoProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoPlaybackControlCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlaybackControlCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the returned view as
        // the inflated root; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.cs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlaybackControlCustomViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first miss; if exoPause is found but exoPlay is not, id is R.id.jm
        // when the block is left and the throw reports that name.
        missingId: {
            id = R.id.jl;
            ImageView exoPause = rootView.findViewById(id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.jm;
            ImageView exoPlay = rootView.findViewById(id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.jr;
            DefaultTimeBar exoProgress = rootView.findViewById(id);
            if (exoProgress == null) {
                break missingId;
            }

            // Reached only when all three views are present; the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new ExoPlaybackControlCustomViewBinding((FrameLayout) rootView, exoPause,
                    exoPlay, exoProgress);
        }
        // The message joins a StringDecoder.decode prefix with the resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[] {
                (byte) 0x9d, (byte) 0xc5,}).concat(missingId));
    }
}
