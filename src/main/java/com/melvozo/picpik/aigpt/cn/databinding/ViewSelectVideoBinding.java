/*
 * Binds the views of layout R.layout.wi to typed final fields: a ConstraintLayout root, a progress
 * bar with its background view, a text view with its background view, and an ExoPlayer
 * StyledPlayerView. Callers either call inflate, which creates the layout and passes its root to
 * bind, or call bind directly on a view that is already inflated. bind looks up the five children
 * by id in a fixed order. It builds the binding only when all of them are found, and otherwise
 * throws a NullPointerException ending with the resource name of the first id that was not found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewSelectVideoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given view to
     * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View progressBarBackground;

    @NonNull
    public final AppCompatTextView underView;

    @NonNull
    public final View underViewBg;

    @NonNull
    public final StyledPlayerView videoPlayer;

    public ViewSelectVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
                                   @NonNull View progressBarBackground, @NonNull AppCompatTextView underView,
                                   @NonNull View underViewBg, @NonNull StyledPlayerView videoPlayer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarBackground = progressBarBackground;
        this.underView = underView;
        this.underViewBg = underViewBg;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root's layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent, and that root is what bind needs. The root is added by hand afterwards, so
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.wi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block while id still holds the id that was not found.
        // Only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.xy;
            ProgressBar progressBar = rootView.findViewById(R.id.xy);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.y2;
            View progressBarBackground = rootView.findViewById(R.id.y2);
            if (progressBarBackground == null) {
                break missingId;
            }

            id = R.id.a9t;
            AppCompatTextView underView = rootView.findViewById(R.id.a9t);
            if (underView == null) {
                break missingId;
            }

            id = R.id.a9u;
            View underViewBg = rootView.findViewById(R.id.a9u);
            if (underViewBg == null) {
                break missingId;
            }

            id = R.id.a_e;
            StyledPlayerView videoPlayer = rootView.findViewById(R.id.a_e);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout for this cast to succeed.
            return new ViewSelectVideoBinding((ConstraintLayout) rootView, progressBar,
                    progressBarBackground, underView, underViewBg, videoPlayer);
        }
        // Runs only after a break; getResourceName turns the recorded id into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
