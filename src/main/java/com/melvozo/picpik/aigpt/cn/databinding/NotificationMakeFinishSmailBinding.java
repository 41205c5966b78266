/*
 * Binds a LinearLayout layout holding an icon, a content TextView and a title TextView. inflate
 * builds R.layout.g9 and hands the view to bind, which finds the children in order and throws on
 * the first one missing. The root is stored in both rootView_ and rootView, and getRoot returns
 * rootView_.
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

public final class NotificationMakeFinishSmailBinding implements ViewBinding {
    /**
     * getRoot returns rootView_. bind fills it and rootView with the same LinearLayout, so both
     * fields always name one view.
     */
    @NonNull
    public final LinearLayout rootView_;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public NotificationMakeFinishSmailBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotificationMakeFinishSmailBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the failure message names it. For example, if
        // R.id.o9 is found but R.id.a6f is not, id is R.id.a6f at the throw.
        int id = R.id.o9;
        ImageView ivIcon = view.findViewById(R.id.o9);
        if (ivIcon != null) {
            // Here the root is cast right after the icon lookup, before the text lookups. A wrong
            // root type therefore throws ClassCastException even when R.id.a6f or R.id.a7b would
            // also be missing.
            LinearLayout linearLayout = (LinearLayout)view;
            id = R.id.a6f;
            TextView tvContent = view.findViewById(R.id.a6f);
            if (tvContent != null) {
                id = R.id.a7b;
                TextView tvTitle = view.findViewById(R.id.a7b);
                if (tvTitle != null) {
                    // linearLayout fills both the first and the third constructor argument.
                    return new NotificationMakeFinishSmailBinding(linearLayout, ivIcon, linearLayout, tvContent, tvTitle);
                }
            }
        }
        // The message is a decoded prefix followed by the resource name of the id that failed.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public static NotificationMakeFinishSmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NotificationMakeFinishSmailBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationMakeFinishSmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than the parent. The manual
        // addView needs a non-null viewGroup when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.g9, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NotificationMakeFinishSmailBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
