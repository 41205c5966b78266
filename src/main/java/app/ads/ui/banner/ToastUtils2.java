/*
 * Gives callers one entry point to the membership features. Each method except show first writes a
 * log line through WxLog.info and then delegates. init, register, unregister and current share
 * EquitySyncManager.INSTANCE, so every caller sees the same listeners and current holder. clear
 * and show open the refund and VIP purchase pages, and showVipGoods loads goods through
 * VipGoodsManager.
 */
package app.ads.ui.banner;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import java.util.HashMap;

import app.ads.banner.EquityHolder;
import app.equity.model2.util.Callback2;
import app.ui.resource.activity.RefundH5Navigator;
import app.ui.resource.activity.VipBuyNavigator;
import app.args.bundle.WxLog;
import app.util.codec.codec.codec.StringDecoder;

public final class ToastUtils2 {
    /**
     * Decoded once when the class loads and reused as the second argument of every log call in
     * this class.
     */
    public static final String MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{-101, -10});

    public final void init() {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        // Restores the singleton's state from its cache; no other method here does so.
        EquitySyncManager.INSTANCE.restoreFromCache();
    }

    /**
     * 注册监听器
     */
    public final void register(Callback2 callback) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        // Keep the same Callback2 instance for unregister, since removal goes to the same
        // singleton.
        EquitySyncManager.INSTANCE.addListener(callback);
    }

    /**
     * 取消注册监听器
     */
    public final void unregister(Callback2 callback) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        EquitySyncManager.INSTANCE.removeListener(callback);
    }

    public final EquityHolder current() {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        return EquitySyncManager.INSTANCE.getKeyMain();
    }

    public final void clear(Context context) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        // Only starts the refund page through RefundH5Navigator; nothing is cleared in this
        // method.
        RefundH5Navigator.start(context);
    }

    /**
     * 将全部参数原样转交给 VipBuyNavigator
     */
    public final void show(Context context, String message, 
                          String extra, String extra2,
                          int extra3, String extra4,
                          @DrawableRes Integer integer, SizeProvider provider,
                          Float value, @StyleRes Integer integer2,
                          HashMap<String, String> map, 
                          String extra5, Bundle bundle) {
        // Forwards all thirteen arguments unchanged and in order, and unlike the other methods
        // logs nothing.
        VipBuyNavigator.startVipBuy(context, message, extra, extra2,
                extra3, extra4, integer, provider,
                value, integer2, map, extra5, bundle);
    }

    /**
     * 参数 content 与 duration 不参与展示
     */
    public final void showVipGoods(Context context, String content, int duration) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), MESSAGE);
        
        
        // Fetches the manager from AppInitializer.starter.requireInstance() on each call and
        // passes the fixed arguments null, 1 and null.
        VipGoodsManager.loadGoodsDefault(AppInitializer.starter.requireInstance().getManager(), null, 1, null);
    }

}
