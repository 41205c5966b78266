/*
 * Binds a ConstraintLayout root and four children: a RecyclerView, two TextViews and a plain View.
 * Either inflate overload builds the tree and hands its root to bind. bind looks up each child by
 * id in a fixed order and either returns a binding with every field set or throws an exception
 * naming the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView shareRvList;

    @NonNull
    public final TextView shareTvCancel;

    @NonNull
    public final TextView shareTvTitle;

    @NonNull
    public final View shareVLine;

    /**
     * Stores the given references unchecked, so bind is the path that guarantees every field is
     * non-null.
     */
    public DialogShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView shareRvList, @NonNull TextView shareTvCancel,
            @NonNull TextView shareTvTitle, @NonNull View shareVLine) {
        this.rootView = rootView;
        this.shareRvList = shareRvList;
        this.shareTvCancel = shareTvCancel;
        this.shareTvTitle = shareTvTitle;
        this.shareVLine = shareVLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView keeps the inflated root as the
     * value passed to bind, while parent still supplies layout params; a true flag with a null
     * parent fails at addView.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.co, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves the block with id holding the lookup that failed; if shareRvList and
        // shareTvCancel are found but shareTvTitle is not, id is R.id.a2o and the throw reports
        // that name.
        missingId: {
            id = R.id.a2m;
            RecyclerView shareRvList = rootView.findViewById(id);
            if (shareRvList == null) {
                break missingId;
            }

            id = R.id.a2n;
            TextView shareTvCancel = rootView.findViewById(id);
            if (shareTvCancel == null) {
                break missingId;
            }

            id = R.id.a2o;
            TextView shareTvTitle = rootView.findViewById(id);
            if (shareTvTitle == null) {
                break missingId;
            }

            id = R.id.a2p;
            View shareVLine = rootView.findViewById(id);
            if (shareVLine == null) {
                break missingId;
            }

            // Reached only when all four views are found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogShareBinding((ConstraintLayout) rootView, shareRvList, shareTvCancel,
                    shareTvTitle, shareVLine);
        }
        // Builds the message from a StringDecoder.decode prefix and the resource name of the
        // failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[] {
                (byte) 0xe2, (byte) 0x62,}).concat(missingId));
    }
}
