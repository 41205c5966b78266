/*
 * Wraps a layout whose root is a single TextView so callers get that view already typed. inflate
 * builds the view from R.layout.ed and hands it to bind, which casts the root and stores it as
 * rootView.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LayoutSetWallpaperBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutSetWallpaperBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutSetWallpaperBinding bind(@NonNull View view) {
        // bind checks for null itself, so a null view ends in a NullPointerException with a
        // decoded message instead of a bare cast failure; a non-TextView root fails at the cast.
        if (view != null) {
            return new LayoutSetWallpaperBinding((TextView) view);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{26, 28}));
    }

    @NonNull
    public static LayoutSetWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSetWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false lets the inflater take layout params from the parent
        // but still return the inflated TextView rather than the parent. Attaching is then done by
        // hand, so attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.ed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LayoutSetWallpaperBinding.bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
