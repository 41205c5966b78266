/*
 * Wraps a view tree whose root is itself an ImageView, and exposes that one view both as the root
 * and as ivContent. inflate builds the tree and hands it to bind, which casts the root and builds
 * the binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogContentPictureFailedTipsBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView ivContent;

    public DialogContentPictureFailedTipsBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentPictureFailedTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentPictureFailedTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout parameters from it.
        // Attaching is left to the explicit addView below, and that call needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContentPictureFailedTipsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-29, 106}));
        }

        // A root of any other type fails here with a ClassCastException. The binding's rootView
        // and ivContent are the same instance.
        ImageView iv = (ImageView) rootView;

        return new DialogContentPictureFailedTipsBinding((ImageView) rootView, iv);
    }
}
