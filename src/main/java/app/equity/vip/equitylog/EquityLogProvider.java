/*
 * Exposes an equity log's id, its entries as a JSONArray, and formatting of one status entry into
 * a string.
 */
package app.equity.vip.equitylog;

import app.data.cache.model.EquityStatusInfo;

import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

public interface EquityLogProvider {

    EquityLogId getLogId();

    String formatEntry(EquityStatusInfo entry, String statusString, Integer entryResult, int position);

    JSONArray getLogArray();
}
