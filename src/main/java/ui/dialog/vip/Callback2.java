/*
 * Decides whether the VIP tip may be shown, and hands out one lazily built Callback2.
 * Companion.getInstance reads the lazy holder, whose InstanceFactory creates the object on first
 * access. shouldShow needs only a Context; it reads the network slot state and two preference
 * stores.
 */
package ui.dialog.vip;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attribution.core.AttributionInfo;
import app.cache.model2.AdPreferences;
import app.sdk.core.startup.status.AdNetworkSlot;
import app.data.store.PreferenceStore;

import app.util.codec.codec.codec.StringDecoder;

/**
 * @description: tip of vip
 */
public final class Callback2 {

    /**
     * SYNCHRONIZED lets only one thread run the factory, so concurrent first calls share one
     * instance.
     */
    public static final Lazy<Callback2> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.keyMain);

    public static final Companion INSTANCE = new Companion(null);


    // 获取 Callback2 单例的延迟持有对象
    public static final Lazy<Callback2> getCodeTwo() {
        return codeTwo;
    }

    // 判断是否应该显示 VIP 提示框
    public final boolean shouldShow(Context context) {
        // All three checks must hold and are evaluated left to right with short-circuit. A missing
        // preference defaults to true, which blocks the tip.
        return (AdNetworkSlot.INSTANCE.getInstance().getInfo(context) == AttributionInfo.CONNECTED) && (!AdPreferences.INSTANCE.isVipTipShown()) && (!PreferenceStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-17, 100}), true));
    }

    // 单例访问入口
    public static final class Companion {
        public Companion() {
        }

        public final Callback2 getInstance() {
            return getCodeTwo().getValue();
        }

        // 带 DefaultConstructorMarker 的构造器
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
