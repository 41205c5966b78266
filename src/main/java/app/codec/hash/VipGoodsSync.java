package app.codec.hash;

import com.brilaria.lazyprofit.bean.Equity;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.List;

import app.ads.ui.banner.EquitySyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a purchase of vipGoods: asks the server for the account's equities again (which also
 * refreshes the app's equity state) and answers whether the bought goods' equity is among them.
 * Nothing is granted here; only what the server reports counts.
 */
public final class VipGoodsSync {

    public final void sync(VipGoods vipGoods, Function1<? super Boolean, Unit> resultCallback) {
        EquitySyncManager.INSTANCE.fetchEquities(equities -> {
            resultCallback.invoke(hasEquity(equities, vipGoods));
            return Unit.INSTANCE;
        });
    }

    static boolean hasEquity(List<Equity> equities, VipGoods vipGoods) {
        if (equities == null || vipGoods == null) return false;
        for (Equity equity : equities) {
            if (vipGoods.getEquityName().equals(equity.getEquityName())) return true;
        }
        return false;
    }
}
