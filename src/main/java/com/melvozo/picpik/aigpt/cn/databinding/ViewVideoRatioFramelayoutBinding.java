/*
 * Binds layout R.layout.wk, which holds a single VideoPlayerView, to one field. inflate attaches
 * the layout to a required parent and binds against that parent, so the parent becomes the root.
 * bind fails with a NullPointerException naming the id if the player view is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewVideoRatioFramelayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final VideoPlayerView videoPlay;

    public ViewVideoRatioFramelayoutBinding(@NonNull View rootView,
                                             @NonNull VideoPlayerView videoPlay) {
        this.rootView = rootView;
        this.videoPlay = videoPlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoRatioFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        if (parent == null) {
            // A null parent is rejected before inflation because the layout must be attached to it
            // and bound through it.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The inflated views are attached to parent and the returned view is not used, since bind
        // searches parent.
        inflater.inflate(R.layout.wk, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVideoRatioFramelayoutBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block, and the missing case is handled directly
        // in the branch below.
        VideoPlayerView videoPlay = rootView.findViewById(R.id.aa0);
        if (videoPlay == null) {
            String missingId = rootView.getResources().getResourceName(R.id.aa0);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        } else {
            return new ViewVideoRatioFramelayoutBinding(rootView, videoPlay);
        }
    }
}
