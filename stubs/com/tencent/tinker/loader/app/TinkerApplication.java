// Stand-in for Tinker's com.tencent.tinker.loader.app.TinkerApplication (tinker-android-loader): the served 1.9.14 lacks
// the five-argument constructor. Loads no patch: it builds the ApplicationLike delegate from its class name when the base
// context is attached and forwards the application lifecycle to it.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * The loader class name and the class-loader flag are kept but never read here, whereas Tinker's
 * own application runs that loader class to load an installed patch before it makes the delegate.
 */
public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private final boolean useDelegateLastClassLoader;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag, boolean useDelegateLastClassLoader) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
        this.useDelegateLastClassLoader = useDelegateLastClassLoader;
    }

    private ApplicationLike createDelegate(long elapsedTime, long millisTime) {
        try {
            Class<?> delegateClass = Class.forName(delegateClassName, false, getClass().getClassLoader());
            // The delegate gets an empty Intent as its load result, where Tinker passes the
            // loader's result; a delegate without this public six-argument constructor makes
            // startup fail with IllegalStateException.
            return (ApplicationLike) delegateClass
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsedTime, millisTime, new Intent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("createDelegate failed: " + delegateClassName, e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        long elapsedTime = SystemClock.elapsedRealtime();
        long millisTime = System.currentTimeMillis();
        super.attachBaseContext(base);
        applicationLike = createDelegate(elapsedTime, millisTime);
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationLike == null) {
            // Started without attachBaseContext going through this class (as a test host may do).
            applicationLike = createDelegate(SystemClock.elapsedRealtime(), System.currentTimeMillis());
            applicationLike.onBaseContextAttached(getBaseContext());
        }
        applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationLike != null) applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationLike != null) applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationLike != null) applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) applicationLike.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return applicationLike != null ? applicationLike.getResources(resources) : resources;
    }

    @Override
    public ClassLoader getClassLoader() {
        ClassLoader classLoader = super.getClassLoader();
        return applicationLike != null ? applicationLike.getClassLoader(classLoader) : classLoader;
    }

    @Override
    public AssetManager getAssets() {
        AssetManager assets = super.getAssets();
        return applicationLike != null ? applicationLike.getAssets(assets) : assets;
    }

    @Override
    public Object getSystemService(String name) {
        Object service = super.getSystemService(name);
        return applicationLike != null ? applicationLike.getSystemService(name, service) : service;
    }

    @Override
    public Context getBaseContext() {
        Context base = super.getBaseContext();
        return applicationLike != null ? applicationLike.getBaseContext(base) : base;
    }

    public int mzNightModeUseOf() {
        return applicationLike != null ? applicationLike.mzNightModeUseOf() : 0;
    }
}
