package app.net.api.core.model;

import org.json.JSONObject;

/** The account server's answer to a WeChat bind request (no fields are read by its callers). */
public class PageInfo {

    /** The answer built from its JSON section; it keeps no field, so any section gives an empty answer. */
    public static PageInfo fromJson(JSONObject section) {
        return new PageInfo();
    }
}
