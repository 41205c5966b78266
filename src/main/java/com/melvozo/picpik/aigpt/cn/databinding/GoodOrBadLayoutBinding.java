/*
 * Gives typed access to layout R.layout.df, a LinearLayoutCompat root with two AppCompatTextView
 * children, left and right. inflate builds the tree and passes its root to bind. bind looks up
 * both text views, stores them with the root, and throws if either is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class GoodOrBadLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView left;

    @NonNull
    public final AppCompatTextView right;

    public GoodOrBadLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView left, @NonNull AppCompatTextView right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodOrBadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodOrBadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayoutCompat root is returned directly for bind.
        View root = inflater.inflate(R.layout.df, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodOrBadLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both text views are missing, only left is reported.
            id = R.id.left;
            AppCompatTextView left = (AppCompatTextView) rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }

            // Reached only if left was found. A null here breaks out with id still holding right.
            id = R.id.right;
            AppCompatTextView right = (AppCompatTextView) rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new GoodOrBadLayoutBinding((LinearLayoutCompat) rootView, left, right);
        }
        // Resolves whichever of left or right failed to its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
