/*
 * Collects one diagnostic event and uploads it as a FlatBuffer. The constructor records wall-clock
 * and elapsed start times and the network type; callers set type, message, duration, code and
 * error through the setters before calling report, which does nothing unless DiagLog is enabled.
 * report packs the code and error message into a small JSON object, encodes message and JSON into
 * the buffer, writes a Header with the timings, and hands the finished buffer to the uploader.
 */
package app.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.DeviceChecks;
import app.core.DiagLog;
import app.core.OdinWifiManager;
import app.core.common.info.NetworkUtils;
import app.binary.table.Header;
import com.google.flatbuffers.FlatBufferBuilder;

public class EventReporter {

    public int type;
    public String message;
    public long duration;
    /**
     * Network type captured once at construction, not at report time.
     */
    public final byte flags;
    public int code;
    public Throwable error;
    public final long startElapsed;
    public long startTime = System.currentTimeMillis();

    public EventReporter(Context context) {
        startElapsed = SystemClock.elapsedRealtime();
        flags = NetworkUtils.getNetworkType(context);
    }

    public void report() {
        if (!DiagLog.isEnabled()) {
            return;
        }
        // Measured on the monotonic clock, so changes to the wall clock do not affect it.
        long elapsed = SystemClock.elapsedRealtime() - startElapsed;
        JSONObject formatted = new JSONObject();
        try {
            formatted.put("c", code);
        } catch (JSONException ignored) {
        }
        // The "e" key is added only for a non-empty message, so an error without one yields just
        // {"c":code}.
        if (error != null) {
            String errorMsg = error.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                try {
                    formatted.put("e", errorMsg);
                } catch (JSONException ignored) {
                }
            }
        }
        String json = formatted.toString();
        FlatBufferBuilder buffer = new FlatBufferBuilder();
        // Both strings are encoded before createHeader because FlatBuffers needs child offsets
        // ready before the table that refers to them.
        int offset = DeviceChecks.encode(buffer, message);
        int data = DeviceChecks.encode(buffer, json);
        buffer.finish(Header.createHeader(buffer, offset, startTime, elapsed, duration, type, flags, data));
        OdinWifiManager.getInstance().getUploader().upload(buffer, 20);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
