/*
 * Wraps the R.layout.nd layout, made of a LinearLayout root and a TextView found by R.id.a97.
 * Views come from inflating through an inflate overload or from an existing tree passed to bind.
 * Every path converges on bind, which either returns a complete binding or throws. The two public
 * final fields let callers use the views directly, and getRoot returns the same LinearLayout.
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

public final class PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Set by bind only after findViewById has returned a non-null view with id R.id.a97.
     */
    @NonNull
    public final TextView tvText;

    public PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent supplies layout params for the root, and false leaves attaching to the
        // addView call below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.nd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding bind(@NonNull View rootView) {
        TextView tvText = rootView.findViewById(R.id.a97);
        
        if (tvText == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.a97);
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(resourceName));
        }
        // An unchecked cast: if the root is not a LinearLayout, this line throws
        // ClassCastException.
        return new PicpikreleaseComPicturePicpikAigptCnImminentembargod3ActivityRuthlessflankd3Binding((LinearLayout) rootView, tvText);
    }
}
