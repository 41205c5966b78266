/*
 * Declares the contract of a splash-ad presenter and a Provider singleton whose create method
 * builds the concrete BannerAdLoader; callers reach that factory through the interface constant
 * provider.
 */
package app.ads.banner.splash.loader;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.mediation.adapter.request.ConfigRequestInfo;
import app.view.page.BasePageView;

/**
 * 展示器接口：
 *  - [show]   在给定容器中展示，完成后回调
 *  - [attach] 绑定页面回调
 *  - [cancel] 取消当前展示
 */
public interface AdDisplayer {

    final class Provider {

        public static final Provider instance = new Provider();

        /**
         * Every call returns a new loader with its own load job, so no state is shared between
         * callers.
         */
        public final AdDisplayer create() {
            return new BannerAdLoader();
        }
    }

    Provider provider = Provider.instance;

    void show(ViewGroup viewGroup, BasePageView<ConfigRequestInfo> pageView, Function0<Unit> callback);

    void attach(Function1<? super BasePageView<ConfigRequestInfo>, Unit> callback,
                Function0<Unit> callback2);

    void cancel();
}
