package app.core.report.equitylog;

import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

import app.data.cache.model.EquityStatusInfo;

/**
 * The equity service's requests (implemented by AdSlotConfig): report an equity action, fetch the signed-in user's
 * equities, fetch the goods list.
 */
public interface Callback2 {
    String load(EquityStatusInfo actionData, String userId, Integer num, int flags);

    EquityLogId getAppId2();

    JSONArray getSdkVersion();
}
