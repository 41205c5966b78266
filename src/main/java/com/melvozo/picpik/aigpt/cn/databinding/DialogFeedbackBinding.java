/*
 * Binds a FrameLayout-rooted layout to eight child views and keeps each in a public final field.
 * The children are a ConstraintLayout, two AppCompatEditText inputs, an ImageView, an
 * AppCompatTextView, a TagCloudView from the com.vallarel.photo.ai.widget package and two
 * TextViews. inflate creates the tree from R.layout.c2 and passes it to bind. bind looks up the
 * eight ids in declaration order and either builds the binding with all of them or throws naming
 * the first one absent. getRoot returns the outer FrameLayout, so dialogRoot is a separate child
 * inside it, not the root.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.TagCloudView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatEditText idInputEt;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatTextView qqGroupTv;

    @NonNull
    public final TagCloudView tagView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCount;

    public DialogFeedbackBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout dialogRoot, @NonNull AppCompatEditText etInput,
            @NonNull AppCompatEditText idInputEt, @NonNull ImageView ivClose,
            @NonNull AppCompatTextView qqGroupTv, @NonNull TagCloudView tagView,
            @NonNull TextView tvBtn, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.etInput = etInput;
        this.idInputEt = idInputEt;
        this.ivClose = ivClose;
        this.qqGroupTv = qqGroupTv;
        this.tagView = tagView;
        this.tvBtn = tvBtn;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root gets no parent-derived layout
        // parameters and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater produce layout
        // parameters that match it. The explicit addView below then attaches the view only on
        // request, and it needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.c2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Before each findViewById, id is set to the id being searched. A null result then breaks
        // to the error path with id still naming that view, and later lookups are skipped.
        missingId: {
            id = R.id.hj;
            ConstraintLayout dialogRoot = rootView.findViewById(R.id.hj);
            if (dialogRoot == null) {
                break missingId;
            }

            id = R.id.ip;
            AppCompatEditText etInput = rootView.findViewById(R.id.ip);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.mg;
            AppCompatEditText idInputEt = rootView.findViewById(R.id.mg);
            if (idInputEt == null) {
                break missingId;
            }

            id = R.id.nw;
            ImageView ivClose = rootView.findViewById(R.id.nw);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.a08;
            AppCompatTextView qqGroupTv = rootView.findViewById(R.id.a08);
            if (qqGroupTv == null) {
                break missingId;
            }

            id = R.id.a4f;
            // findViewById is generic, so the assignment casts the found view to TagCloudView. A
            // view of a different type under this id throws a ClassCastException here, not the
            // missing-view exception.
            TagCloudView tagView = rootView.findViewById(R.id.a4f);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.a6a;
            TextView tvBtn = rootView.findViewById(R.id.a6a);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.a6g;
            TextView tvCount = rootView.findViewById(R.id.a6g);
            if (tvCount == null) {
                break missingId;
            }

            // The outer cast runs only after all eight lookups succeed. A root that is not a
            // FrameLayout therefore fails at this point.
            return new DialogFeedbackBinding((FrameLayout) rootView, dialogRoot, etInput, idInputEt, ivClose, qqGroupTv, tagView, tvBtn, tvCount);
        }
        // getResourceName gives the package:type/entry name of the failed id. That name is
        // concatenated to the decoded prefix to make the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
