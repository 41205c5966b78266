package app.report.equity.parser;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.data.cache.model.EquityFlagInfo;

/**
 * Reads the data of the equity server's answers: the equity flag of a refund request, and a page of orders
 * (the page's list of orders, read by the bean's field names; the page fields through ReturnPageData).
 */
public final class EquityFlagInfoLookup {

    public static final EquityFlagInfoLookup INSTANCE = new EquityFlagInfoLookup();

    private final Gson gson = new Gson();

    private EquityFlagInfoLookup() {
    }

    public EquityFlagInfo parse(Object data) {
        return gson.fromJson(String.valueOf(data), EquityFlagInfo.class);
    }

    public ReturnPageData<VipOrder> parsePage(Object data) {
        JSONObject json = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        List<VipOrder> orders = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            JSONArray list = json.optJSONArray(keys.next());
            if (list == null) {
                continue;
            }
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    orders.add(gson.fromJson(item.toString(), VipOrder.class));
                }
            }
            break;
        }
        ReturnPageData<VipOrder> page = new ReturnPageData<>();
        page.fillData(orders, json);
        return page;
    }
}
