/*
 * Binds a LinearLayout layout holding an icon, a content TextView and a title TextView. inflate
 * builds R.layout.g6 and passes the view to bind. bind finds the three children in order and
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot returns the LinearLayout itself.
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

public final class NotificationAlbumUploadSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public NotificationAlbumUploadSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotificationAlbumUploadSmallBinding bind(@NonNull View view) {
        // id records which lookup is in progress. If R.id.o9 and R.id.a6f are found but R.id.a7b
        // is not, id is R.id.a7b when control falls through to the throw.
        int id = R.id.o9;
        ImageView ivIcon = view.findViewById(R.id.o9);
        if (ivIcon != null) {
            id = R.id.a6f;
            TextView tvContent = view.findViewById(R.id.a6f);
            if (tvContent != null) {
                id = R.id.a7b;
                TextView tvTitle = view.findViewById(R.id.a7b);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout only once all three children are found, so
                    // missing children are reported before a wrong root type.
                    return new NotificationAlbumUploadSmallBinding((LinearLayout)view, ivIcon, tvContent, tvTitle);
                }
            }
        }
        // The message joins a decoded prefix with the resource name of the failing id, so the log
        // shows which child was absent.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode(new byte[0], new byte[]{40, 106}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public static NotificationAlbumUploadSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NotificationAlbumUploadSmallBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationAlbumUploadSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attach false returns the new LinearLayout, not viewGroup.
        // The following addView needs a non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.g6, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NotificationAlbumUploadSmallBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
