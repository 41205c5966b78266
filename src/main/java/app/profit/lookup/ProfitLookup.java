/*
 * Works out an equity status for a goodsId by scanning the membership goods list and setting flags
 * from items with that id. It ranks the flags into a status code from 1 to 5, each with its own
 * text, and returns them in an EquityStatusInfo. describe later maps that status code to one of
 * the texts held by ApiConfig.
 */
package app.profit.lookup;

import com.brilaria.lazyprofit.bean.GoodsExtra;
import com.brilaria.lazyprofit.bean.VipGoods;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.WxLog;
import app.data.cache.model.EquityStatusInfo;
import data.repository.core.goods.AdNetworkSlot;
import app.rules.ApiConfig;

/**
 * 根据 goodsId 在会员商品列表中匹配，生成权益状态信息及对应文案。
 */
public final class ProfitLookup {

    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {94, 110});

    public final EquityStatusInfo lookup(String goodsId) {
        Intrinsics.checkNotNull(goodsId, StringDecoder.decode(new byte[] {}, new byte[] {}));
        boolean matched = false;
        boolean sipMonthly = false;
        boolean forever = false;
        String bindGoodsId = null;

        // A null list leaves every flag false, so the result is status 1 with a null bind id.
        Iterable<VipGoods> vipGoods = AdNetworkSlot.INSTANCE.getGoods();
        if (vipGoods != null) {
            for (VipGoods item : vipGoods) {
                if (Intrinsics.areEqual(item.getGoodsId(), goodsId)) {
                    // Duration type 3 sets forever and ends the scan at once. forever and matched
                    // therefore never end up both true.
                    if (item.getEquityDurationType() == 3) {
                        forever = true;
                        break;
                    }
                    // This flag is set before the pay-mode check. It stays set while the scan goes
                    // on to later items with the same id.
                    if (item.getTrialPayType() == 2) {
                        sipMonthly = true;
                    }
                    GoodsExtra extra = item.getExtra();
                    String payMode = extra != null ? extra.getPayMode() : null;
                    // A null extra gives a null payMode, so extra is non-null whenever this branch
                    // reads getBindGoodsId.
                    if (Intrinsics.areEqual(payMode, StringDecoder.decode(new byte[] {-16}, new byte[] {-63, -35}))) {
                        matched = true;
                        bindGoodsId = item.getExtra().getBindGoodsId();
                        break;
                    }
                }
            }
        }

        // A match whose bind id is null or empty does not count as bound.
        boolean isBind = matched && bindGoodsId != null && bindGoodsId.length() > 0;
        boolean isSubscription = isBind && sipMonthly;
        WxLog.info(StringDecoder.decode(new byte[] {}, new byte[] {}), TAG);
        int status;
        String nextText;
        // The checks run from most to least specific. For example, a matched item with an empty
        // bind id and trial pay type 2 fails isBind, so it falls through to status 2.
        if (isSubscription) {
            nextText = StringDecoder.decode(new byte[] {}, new byte[] {32, 2});
            status = 4;
        } else if (isBind) {
            nextText = StringDecoder.decode(new byte[] {}, new byte[] {-114, -7});
            status = 3;
        } else if (matched) {
            nextText = StringDecoder.decode(new byte[] {}, new byte[] {-26, -112});
            status = 2;
            // With no bind id, goodsId itself stands in the result's bind id. Statuses 1 and 5
            // keep it null.
            bindGoodsId = goodsId;
        } else if (forever) {
            nextText = StringDecoder.decode(new byte[] { 124, -55, 59, -125, 15, -43, 124, -20, 57, -115, 46, -36 },
                    new byte[] {-102, 101});
            status = 5;
        } else {
            nextText = StringDecoder.decode(new byte[] { -110, 26, -38, 106, -12, 25, -110, 10, -41, 107, -64, 58 },
                    new byte[] {116, -125});
            status = 1;
        }
        return new EquityStatusInfo(goodsId, bindGoodsId, status, nextText);
    }

    public final String describe(EquityStatusInfo state) {
        Intrinsics.checkNotNull(state, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Statuses 2 and 3 share the open text and 4 gets the closed text. Statuses 1, 5 and any
        // other value get the pending text.
        switch (state.getStatus()) {
            case 2:
            case 3:
                return ApiConfig.INSTANCE.getOpenText();
            case 4:
                return ApiConfig.INSTANCE.getClosedText();
            default:
                return ApiConfig.INSTANCE.getPendingText();
        }
    }
}
