/*
 * Binds a FrameLayout-rooted layout to three child views: a TextView button, an AppCompatImageView
 * close and an AppCompatTextView title. inflate creates the tree from R.layout.bz and passes it to
 * bind. bind looks up each child by id and throws if any is absent, so a returned binding holds
 * three non-null children. getRoot returns the FrameLayout for the caller to show or attach.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogCustomResultGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatTextView title;

    public DialogCustomResultGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
            @NonNull AppCompatImageView close, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.close = close;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomResultGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomResultGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout parameters taken
        // from the parent. When attachToParent is true, the view is then added explicitly, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomResultGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still names the missing view. The lookups run in a fixed order and stop at the first
        // failure, so only one missing view is reported.
        missingId: {
            id = R.id.em;
            TextView button = rootView.findViewById(R.id.em);
            if (button == null) {
                break missingId;
            }

            id = R.id.g4;
            AppCompatImageView close = rootView.findViewById(R.id.g4);
            if (close == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root that is not a
            // FrameLayout fails with a ClassCastException, not with the missing-view exception.
            return new DialogCustomResultGuideBinding((FrameLayout) rootView, button, close, title);
        }
        // getResourceName turns the failed id into its package:type/entry form. That name is
        // appended to the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
