/*
 * Splash screen setup: init makes the activity's status bar translucent with light-mode styling,
 * and getRegisterAction hands out the shared function that stores the current config in the
 * service registry.
 */
package app.splash.internal;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.base.styleids.splash.SplashBindingActivity;

import lib.core.support.internal.ServiceRegistry;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class SplashInitializer {

    public static final SplashInitializer INSTANCE = new SplashInitializer();

    public final void init(SplashBindingActivity activity, RmcSplashUiActivitySplashBinding binding) {
        QMUIStatusBarHelper.translucent(activity);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public final Function1<ServiceRegistry, Unit> getRegisterAction() {
        // Each call returns the same shared instance.
        return SplashInitializer$1.INSTANCE;
    }
}
