package app.splash.internal;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.base.styleids.splash.SplashBindingActivity;

import service.core.core.core.ServiceRegistry;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucaeuccauca4.uc9aucc1uc82uccaucc1uca4uccducbf.uc9euca4ucb5uca8ucc1ucb3ucc1.DimenUtils;

public final class SplashInitializer {

    public static final SplashInitializer INSTANCE = new SplashInitializer();

    public final void init(SplashBindingActivity activity, RmcSplashUiActivitySplashBinding binding) {
        DimenUtils.applyDimens(activity);
        DimenUtils.applyViews(activity);
    }

    public final Function1<ServiceRegistry, Unit> getRegisterAction() {
        return SplashInitializer$1.INSTANCE;
    }
}
