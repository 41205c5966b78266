/*
 * Handles a successful goods query by sending the returned JSON and the query id to the IAP
 * callback as a success payload. It then builds matching goods id and price lists from
 * AdNetworkSlot's goods, logs them, reports them with the elapsed time, and tells the completion
 * function the query succeeded.
 */
package app.iap.plugin.bridge;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;
import data.repository.core.goods.AdNetworkSlot;
import app.args.bundle.WxLog;
import app.codec.hash.LogMessages;

public final class GoodsQuerySuccessCallback extends Lambda implements Function2 {
    public final IAPCommonApi.IAPCallback $callback;
    public final Function1<Boolean, Unit> $onDone;
    public final String $queryId;
    public final long $startTime;

    public GoodsQuerySuccessCallback(String queryId, IAPCommonApi.IAPCallback callback, long startTime, Function1<? super Boolean, Unit> onDone) {
        super(2);
        $queryId = queryId;
        $callback = callback;
        $startTime = startTime;
        $onDone = (Function1<Boolean, Unit>) onDone;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        handleResult(((Number) arg1).intValue(), (String) arg2);
        return Unit.INSTANCE;
    }

    public final void handleResult(int code, String json) {
        HashMap<String, Object> payload = new HashMap<>();
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + json, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.$queryId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The payload holds two entries under decoded keys: the raw JSON string and this query's
        // id.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$queryId);
        this.$callback.onResult(IAPResult.success(payload));
        StringBuilder goodList = new StringBuilder();
        StringBuilder priceList = new StringBuilder();
        // A null goods list leaves both builders empty, so the report receives empty id and price
        // strings.
        Iterable goodsList = AdNetworkSlot.INSTANCE.getGoods();
        if (goodsList != null) {
            int index = 0;
            for (Object element : goodsList) {
                int nextIndex = index + 1;
                // If the index has wrapped negative, throwIndexOverflow raises an error rather
                // than letting the separator check misfire.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                VipGoods vipGoods = (VipGoods) element;
                // Separators go between entries, not before the first one
                if (index != 0) {
                    goodList.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    priceList.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Ids and prices are appended in the same order, so the nth entry of each list
                // describes the same goods item.
                goodList.append(vipGoods.getGoodsId());
                priceList.append(vipGoods.getPrice());
                index = nextIndex;
            }
        }
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + goodList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + priceList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A code of 1 reports a duration of 0; any other code reports milliseconds since
        // startTime, e.g. start 1000 and now 1250 gives 250.
        long duration = code == 1 ? 0 : System.currentTimeMillis() - this.$startTime;
        String goodsIds = goodList.toString();
        String prices = priceList.toString();
        LogMessages.report(duration, this.$queryId, StringDecoder.decode(new byte[]{}, new byte[]{-40, 46}), goodsIds, prices);
        String queryId = this.$queryId;
        prices = priceList.toString();
        LogMessages.log(queryId, prices);
        this.$onDone.invoke(Boolean.valueOf(true));
    }
}
