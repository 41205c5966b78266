package report.event.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One analytics event of a batch upload, as the JSON object sent for it. Records not yet sent are
 * kept in the file cache (CacheFileStore), so the object is written as its JSON text.
 */
public class EventRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public transient JSONObject data;

    public EventRecord(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(data == null ? null : data.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String json = (String) in.readObject();
        try {
            data = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
