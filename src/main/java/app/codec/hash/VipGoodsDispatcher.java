/*
 * Hands VIP goods and a Boolean result callback to a fresh VipGoodsSync, so each dispatch uses its
 * own instance.
 */
package app.codec.hash;

import com.brilaria.lazyprofit.bean.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipGoodsDispatcher {

    public static final void dispatch(VipGoods vipGoods, Function1<? super Boolean, Unit> resultCallback) {
        VipGoodsSync goodsSync = new VipGoodsSync();
        goodsSync.sync(vipGoods, resultCallback);
    }
}
