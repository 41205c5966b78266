/*
 * Holds the parsed JSON body that ApiRequest's success listener unwraps and passes on.
 */
package app.callback;

import org.json.JSONObject;

public class ResponseData {
    public JSONObject data;
}
