package app.ui.base.styleids.splash;

import android.view.LayoutInflater;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

import ReceiverRegistry.util.StringDecoder.Preconditions;

import app.util.codec.codec.codec.StringDecoder;

import app.ui.base.common.BaseBindingActivity;

public abstract class SplashBindingActivity extends BaseBindingActivity<RmcSplashUiActivitySplashBinding> {

    @Override
    public final RmcSplashUiActivitySplashBinding inflateBinding(LayoutInflater inflater) {
        Preconditions.require(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final RmcSplashUiActivitySplashBinding binding = RmcSplashUiActivitySplashBinding.inflate(getLayoutInflater());
        Preconditions.verify(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }
}
