/*
 * Splash screen that shows its layout with a transparent status bar, stores false in
 * PreferenceStore under a decoded key, and starts a 3000 ms timer. When the timer fires, the
 * handler calls finishSplash, which clears any pending timer message. onDestroy removes the same
 * message so nothing fires for an activity that is gone. onSaveInstanceState, onStart, onStop and
 * onDestroy also pass through to getDelegate().
 */
package app.cache.model2.NotifyGuideDialog.screens.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;

import com.melvozo.picpik.aigpt.cn.databinding.ActivitySplashBinding;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;
import app.data.store.PreferenceStore;
import com.gyf.immersionbar.ImmersionBar;

import app.ui.base.BaseBindingActivity;

public final class AdSlotConfig extends BaseBindingActivity<ActivitySplashBinding> {
    /**
     * The single message code used both to post and to remove the timer, so only this message is
     * ever cancelled.
     */
    public final int WHAT_SPLASH = 10001;
    /**
     * Inflated on the first getBinding call; later calls return the same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    // Fires once the splash delay has elapsed.
    public final Handler timeoutHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // finishSplash does not read its argument, so the empty cause has no effect.
            AdSlotConfig.this.finishSplash("");
        }
    };

    @Override
    public void initView(ActivitySplashBinding activitySplashBinding, Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view comes from the lazily inflated binding in getBinding(), not from
        // inflateBinding().
        setContentView(getBinding().getRoot());
        ImmersionBar systemBarHelper = ImmersionBar.with(this);
        systemBarHelper.transparentStatusBar();
        systemBarHelper.init();
        PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{111, -64, 98, -64, 97, -64, 119}, new byte[]{4, -97}), false);
        // The delay is in milliseconds, so the handler runs about 3 seconds after creation unless
        // the message is removed first.
        this.timeoutHandler.sendEmptyMessageDelayed(this.WHAT_SPLASH, 3000L);
    }

    @Override
    public void onDestroy() {
        // Removing the message before teardown keeps handleMessage from calling back into a
        // destroyed activity.
        this.timeoutHandler.removeMessages(this.WHAT_SPLASH);
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public ActivitySplashBinding inflateBinding(LayoutInflater layoutInflater) {
        // Each call inflates a new binding, separate from the one held by bindingLazy.
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    // Lazily inflates the view binding.
    final class BindingFactory extends Lambda<ActivitySplashBinding> implements Function0<ActivitySplashBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final ActivitySplashBinding invoke() {
            return ActivitySplashBinding.inflate(AdSlotConfig.this.getLayoutInflater());
        }
    }

    public final void finishSplash(String cause) {
        // Safe to call more than once; if no message is pending this removes nothing.
        this.timeoutHandler.removeMessages(this.WHAT_SPLASH);
    }

    public final ActivitySplashBinding getBinding() {
        // The cast is needed because bindingLazy is declared as a raw Lazy.
        return (ActivitySplashBinding) this.bindingLazy.getValue();
    }
}
