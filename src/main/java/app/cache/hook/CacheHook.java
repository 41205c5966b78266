package app.cache.hook;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import app.cache.sdk.text.BaseFragment;
import app.cache.init.AppUtils;

public final class CacheHook extends CacheBootstrap {

    public static final CacheHook INSTANCE = new CacheHook();

    @Override
    public void setUp(Application application) {
        int version = BaseFragment.Companion.getInstance().getVersion(application);
        BaseFragment info = BaseFragment.Companion.getInstance();
        AppUtils.initSdk(application, version, info.getPackage(application) + "." + info.getProcess(application), false, BaseFragment.Companion.getInstance().getAppKey(application), BaseFragment.Companion.getInstance().getSecret(application), BaseFragment.Companion.getInstance().getChannel(application));
    }
}
