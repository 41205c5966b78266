/*
 * Wraps a second ApplicationLike, built from the same constructor arguments, and forwards each
 * overridden lifecycle callback and each resource, asset, class-loader, system-service and
 * base-context lookup to it. Tinker constructs this class with the host Application and its load
 * results, and from then on the overridden methods answer with the delegate's values. The
 * superclass and the delegate receive identical arguments, so their flags and start times begin
 * equal, but the overridden getters return only the delegate's copies. Any ApplicationLike method
 * not overridden here answers from this object's own superclass state instead.
 */
package com.melvozo.picpik.aigpt.cn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vallarel.photo.ai.PicPikApp;
import com.tencent.tinker.entry.ApplicationLike;

@Keep
public final class TinkerApplicationLikeImpl extends ApplicationLike {

    /**
     * Delegate to application.
     */
    @NonNull
    public final ApplicationLike delegate;

    /**
     * Receives the host Application, the Tinker flags, the verify flag, the elapsed and wall-clock
     * start times and the load-result intent. The superclass is initialised first because Java
     * requires that call before any other statement, and only then is the delegate built.
     */
    public TinkerApplicationLikeImpl(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application,tinkerFlags,tinkerLoadVerifyFlag,applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // The delegate field is final and assigned only here, so every forwarding method below
        // reaches the same PicPikApp instance for this object's whole lifetime.
        delegate = new PicPikApp(application,tinkerFlags,tinkerLoadVerifyFlag,applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    @Override
    public Application getApplication() {
        return delegate.getApplication();
    }

    @Override
    public Object getSystemService(String name, Object ssr) {
        return delegate.getSystemService(name, ssr);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader cl) {
        return delegate.getClassLoader(cl);
    }

    @Override
    public AssetManager getAssets(AssetManager assetManager) {
        return delegate.getAssets(assetManager);
    }

    @Override
    public Resources getResources(Resources res) {
        return delegate.getResources(res);
    }

    @Override
    public Context getBaseContext(Context context) {
        return delegate.getBaseContext(context);
    }

    @Override
    public int mzNightModeUseOf() {
        return delegate.mzNightModeUseOf();
    }

    @Override
    public long getApplicationStartElapsedTime() {
        return delegate.getApplicationStartElapsedTime();
    }

    @Override
    public long getApplicationStartMillisTime() {
        return delegate.getApplicationStartMillisTime();
    }

    @Override
    public void onBaseContextAttached(Context base) {
        delegate.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        delegate.onCreate();
    }

    @Override
    public void onTrimMemory(int level) {
        delegate.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        delegate.onTerminate();
    }

    @Override
    public void onLowMemory() {
        delegate.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }
}
