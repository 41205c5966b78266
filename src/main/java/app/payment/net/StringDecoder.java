/*
 * Builds a new JSON object holding a shallow copy of the keys of two source objects.
 */
package app.payment.net;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StringDecoder {
    /**
     * Copies the keys of both objects into a new one; keys of the second object win.
     */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            // The second object is copied after the first, so its put replaces the first's value
            // on a duplicate key. Null sources are skipped, and two nulls give an empty object.
            for (JSONObject source : new JSONObject[] {first, second}) {
                if (source != null) {
                    Iterator<String> iterator = source.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        merged.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // The exception is logged, and the partly filled object is still returned.
            AbstractRecordExporter.logException(e);
        }
        return merged;
    }
}
