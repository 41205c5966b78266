/*
 * Provides typed access to layout i7, whose root is a LinearLayout holding a text view with id
 * a97. The static inflate methods create the views and delegate to bind, which resolves the text
 * view, checks it exists and builds the immutable binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class OppressiveClearanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public OppressiveClearanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OppressiveClearanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OppressiveClearanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the new tree is returned unattached and the caller adds it
        // later; with true it is appended as the parent's last child.
        View root = inflater.inflate(R.layout.i7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OppressiveClearanceBinding bind(@NonNull View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a97);
        if (tvText == null) {
            // getResourceName turns the numeric id into its package:type/name form for the error
            // message.
            String resourceName = rootView.getResources().getResourceName(R.id.a97);
            String missingId = StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(resourceName);
            throw new NullPointerException(missingId);
        }
        return new OppressiveClearanceBinding((LinearLayout) rootView, tvText);
    }
}
