/*
 * Binds the product-delete dialog's layout cc: a ConstraintLayout root with two TextViews. inflate
 * builds the tree and calls bind. bind finds a6i, then a7b, and returns a binding only when both
 * exist; otherwise it throws with the first missing id's resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogMineProductDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    public DialogMineProductDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineProductDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineProductDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand when attachToParent is true, so the
        // method returns the dialog's own root. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.cc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineProductDeleteBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought, so the error below can name it.
        int id;
        missingId: {
            id = R.id.a6i;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.a7b;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogMineProductDeleteBinding((ConstraintLayout) rootView, tvDelete, tvTitle);
        }
        // The decoded text serves only as a prefix. The resource name of id, the first view not
        // found, is appended after it.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{40, 74}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
