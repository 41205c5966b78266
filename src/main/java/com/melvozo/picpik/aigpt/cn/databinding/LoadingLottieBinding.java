/*
 * Binds a layout whose root is itself a LottieAnimationView. inflate builds R.layout.el and hands
 * it to bind, which casts the root once and passes it as both rootView and headLottieView. As a
 * result, both fields and getRoot refer to the same animation view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class LoadingLottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView rootView;
    @NonNull
    public final LottieAnimationView headLottieView;

    public LoadingLottieBinding(@NonNull LottieAnimationView rootView, @NonNull LottieAnimationView headLottieView) {
        this.rootView = rootView;
        this.headLottieView = headLottieView;
    }

    @NonNull
    public static LoadingLottieBinding bind(@NonNull View view) {
        // There are no child lookups, so a null view is the only failure bind reports with its own
        // exception. A root of another type fails at the cast instead.
        if (view != null) {
            LottieAnimationView lottieView = (LottieAnimationView)view;
            // The same object fills both constructor arguments, so changes made through
            // headLottieView apply to the root returned by getRoot.
            return new LoadingLottieBinding(lottieView, lottieView);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @NonNull
    public static LoadingLottieBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LoadingLottieBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadingLottieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here, and the view is attached manually
        // afterwards. This means attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.el, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LoadingLottieBinding.bind(view);
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return this.rootView;
    }
}
