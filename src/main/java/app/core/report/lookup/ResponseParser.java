package app.core.report.lookup;

import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

import app.codec.hash.JsonUtils;

/**
 * Reads the data of the equity service's answers (app.core.report.equitylog): the equity list, the goods list and
 * plain values. Throws on data of another shape.
 */
public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    private ResponseParser() {
    }

    public final EquityLogId describe(Object data) {
        return data == null ? null : JsonUtils.gsonFor(true).fromJson(data.toString(), EquityLogId.class);
    }

    public final JSONArray toJsonArray(Object data) {
        try {
            return data instanceof JSONArray ? (JSONArray) data : new JSONArray(String.valueOf(data));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final String getSessionId(Object data) {
        return data == null ? null : data.toString();
    }
}
