// Stand-in for the chaos IAP plugin (com.chaos.plugin.iap, not served): the answer of an in-app purchase call.
package com.chaos.plugin.iap.model;

import java.util.Map;

import org.json.JSONObject;

public class IAPResult {

    public final boolean success;
    public final Map<String, Object> data;
    public final String message;

    private IAPResult(boolean success, Map<String, Object> data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public static IAPResult success(Map<String, Object> data) {
        return new IAPResult(true, data, "");
    }

    public static IAPResult fail(String message) {
        return new IAPResult(false, null, message);
    }

    public String toJson() {
        return data != null ? new JSONObject(data).toString() : JSONObject.quote(message);
    }
}
