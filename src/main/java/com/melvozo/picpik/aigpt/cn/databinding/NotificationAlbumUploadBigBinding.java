/*
 * Binds a RelativeLayout layout containing a close icon, a main icon, a content TextView and a
 * title TextView. inflate builds R.layout.g5 and passes it to bind, which looks up the four
 * children in a fixed order and throws on the first one missing. The root is stored twice, as
 * rootView_ and rootView, and getRoot returns rootView_. Callers use the public final fields to
 * fill or update the views after binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationAlbumUploadBigBinding implements ViewBinding {
    /**
     * getRoot returns rootView_. bind passes the same RelativeLayout to both rootView_ and
     * rootView, so the two fields always name one view.
     */
    @NonNull
    public final RelativeLayout rootView_;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public NotificationAlbumUploadBigBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RelativeLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotificationAlbumUploadBigBinding bind(@NonNull View view) {
        // id is advanced before each lookup so the exception names the child that was missing. For
        // example, with R.id.nw and R.id.o9 found but R.id.a6f absent, id is R.id.a6f at the throw
        // and the message ends with that resource's name.
        int id = R.id.nw;
        ImageView ivClose = view.findViewById(R.id.nw);
        if (ivClose != null) {
            id = R.id.o9;
            ImageView ivIcon = view.findViewById(R.id.o9);
            if (ivIcon != null) {
                // The root is cast only after both image lookups succeed, so a missing R.id.nw or
                // R.id.o9 is reported before the root type is checked. A non-RelativeLayout root
                // throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout)view;
                id = R.id.a6f;
                TextView tvContent = view.findViewById(R.id.a6f);
                if (tvContent != null) {
                    id = R.id.a7b;
                    TextView tvTitle = view.findViewById(R.id.a7b);
                    if (tvTitle != null) {
                        // relativeLayout fills both the first and the fourth argument, which is
                        // why rootView_ and rootView are identical.
                        return new NotificationAlbumUploadBigBinding(relativeLayout, ivClose, ivIcon, relativeLayout, tvContent, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public static NotificationAlbumUploadBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NotificationAlbumUploadBigBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationAlbumUploadBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below through addView, so
        // attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.g5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NotificationAlbumUploadBigBinding.bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView_;
    }
}
