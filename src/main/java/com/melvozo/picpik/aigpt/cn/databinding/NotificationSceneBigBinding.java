/*
 * Binds a FrameLayout layout that contains a close ImageView and a large notification ImageView.
 * inflate builds R.layout.g_ and passes it to bind. bind checks R.id.ph and then R.id.q2, and
 * returns a binding only when both are found. The FrameLayout root is stored as both rootView and
 * notifyRoot, and getRoot returns rootView.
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

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationSceneBigBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivNotificationBigIcon;
    /**
     * notifyRoot is the root FrameLayout itself, not a child, because bind passes the same object
     * here and to rootView.
     */
    @NonNull
    public final FrameLayout notifyRoot;

    public NotificationSceneBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivNotificationBigIcon, @NonNull FrameLayout notifyRoot) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNotificationBigIcon = ivNotificationBigIcon;
        this.notifyRoot = notifyRoot;
    }

    @NonNull
    public static NotificationSceneBigBinding bind(@NonNull View view) {
        // id is set before each lookup, so a missing R.id.ph is reported as R.id.ph. If R.id.ph is
        // found but R.id.q2 is not, id is R.id.q2 at the throw.
        int id = R.id.ph;
        ImageView ivClose = view.findViewById(R.id.ph);
        if (ivClose != null) {
            id = R.id.q2;
            ImageView ivNotificationBigIcon = view.findViewById(R.id.q2);
            if (ivNotificationBigIcon != null) {
                // The root is cast only after both images are found; a non-FrameLayout root throws
                // ClassCastException here.
                FrameLayout frameLayout = (FrameLayout)view;
                return new NotificationSceneBigBinding(frameLayout, ivClose, ivNotificationBigIcon, frameLayout);
            }
        }
        // The message appends the resource name of the failing id to a decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public static NotificationSceneBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NotificationSceneBigBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationSceneBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only, and attachment happens below. This means
        // attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.g_, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NotificationSceneBigBinding.bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
