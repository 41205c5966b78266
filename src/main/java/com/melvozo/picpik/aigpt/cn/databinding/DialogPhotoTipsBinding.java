/*
 * Binds the photo-tips dialog's view tree (layout cf): a ConstraintLayout root with six children,
 * made up of image views and text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind searches ids nw, nx, p4, a6c, a6f and a7b in that order. It builds a binding
 * only if all six are found; otherwise it throws, naming the first one not found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogPhotoTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ivClose is an AppCompatImageView, while ivContent and ivTipsTop are plain ImageViews. The
     * casts in bind must match these field types.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivTipsTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogPhotoTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull ImageView ivContent,
            @NonNull ImageView ivTipsTop, @NonNull TextView tvCancel,
            @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.ivTipsTop = ivTipsTop;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent supplied only for layout params, then added
        // manually when attachToParent is true. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.cf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoTipsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this block leaves the failing id
        // in place for the message.
        missingId: {
            id = R.id.nw;
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.nx;
            ImageView ivContent = (ImageView) rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.p4;
            ImageView ivTipsTop = (ImageView) rootView.findViewById(id);
            if (ivTipsTop == null) {
                break missingId;
            }

            id = R.id.a6c;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.a6f;
            AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // a7b is also the id used for tvTitle in the product-delete binding. Each binding
            // searches only its own root, so the two do not clash.
            id = R.id.a7b;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new DialogPhotoTipsBinding((ConstraintLayout) rootView, ivClose, ivContent,
                    ivTipsTop, tvCancel, tvContent, tvTitle);
        }
        // The message is a decoded prefix followed by getResourceName(id). For example, a missing
        // a6f yields a6f's full resource name, and a7b is never searched.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{-38, 39}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
