/*
 * Binds a ConstraintLayout-rooted layout to three ImageViews, a TextView and an AppCompatTextView,
 * each resolved by id from the inflated tree. inflate builds the tree from R.layout.c3 and hands
 * it to bind. bind builds the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the first missing id. Each view is then reachable through a public
 * final field, with getRoot returning the ConstraintLayout.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogFirstMainEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tv;

    @NonNull
    public final AppCompatTextView tvLeft;

    public DialogFirstMainEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivBg, @NonNull ImageView ivLeft, @NonNull TextView tv,
            @NonNull AppCompatTextView tvLeft) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.tv = tv;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstMainEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstMainEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, while attaching is done
        // separately below. With attachToParent set to true, the parent must be non-null.
        View root = inflater.inflate(R.layout.c3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstMainEntryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id
        // already set to the view that was not found. For example, if R.id.np is absent, id holds
        // R.id.np and the later lookups for R.id.ob, R.id.a67 and R.id.a6p never run.
        missingId: {
            id = R.id.nk;
            ImageView iv = rootView.findViewById(R.id.nk);
            if (iv == null) {
                break missingId;
            }

            id = R.id.np;
            ImageView ivBg = rootView.findViewById(R.id.np);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ob;
            ImageView ivLeft = rootView.findViewById(R.id.ob);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.a67;
            TextView tv = rootView.findViewById(R.id.a67);
            if (tv == null) {
                break missingId;
            }

            id = R.id.a6p;
            AppCompatTextView tvLeft = rootView.findViewById(R.id.a6p);
            if (tvLeft == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all five children are found. A root
            // of another type fails here with a ClassCastException.
            return new DialogFirstMainEntryBinding((ConstraintLayout) rootView, iv, ivBg, ivLeft,
                    tv, tvLeft);
        }
        // The thrown message is the decoded prefix followed by the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
