/*
 * Base for splash activities that links the shared binding-activity base to the splash layout
 * binding, so subclasses get it inflated without their own inflation code.
 */
package app.ui.base.styleids.splash;

import android.view.LayoutInflater;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

import app.ui.base.BaseBindingActivity;

public abstract class SplashBindingActivity extends BaseBindingActivity<RmcSplashUiActivitySplashBinding> {

    @Override
    public final RmcSplashUiActivitySplashBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflates with the activity's own getLayoutInflater rather than the passed inflater,
        // which is only null-checked.
        final RmcSplashUiActivitySplashBinding binding = RmcSplashUiActivitySplashBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }
}
