package report.event.model;

import org.json.JSONObject;

/** One analytics event of a batch upload, as the JSON object sent for it. */
public class EventRecord {
    public final JSONObject data;

    public EventRecord(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
