package app.cache6;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import app.cache.config.CachePresets;
import app.deviceid.oaid.DeviceIdProvider;

/**
 * One piece of the device report: writes its table into the report's builder.
 */
public abstract class BaseBadgeCounter {

    public final Context context;
    public final DeviceIdProvider extras;

    public BaseBadgeCounter(Context context, DeviceIdProvider extras) {
        this.context = context;
        this.extras = extras;
    }

    public final Context getContext() {
        return context;
    }

    public final DeviceIdProvider getExtras() {
        return extras;
    }

    public abstract String getKey();

    public abstract CachePresets.ExpiryWindow getPrimaryWindow();

    public abstract CachePresets.ExpiryWindow getFallbackWindow();

    /** Writes the table and returns its offset; 0 writes nothing. */
    public abstract int collect(FlatBufferBuilder writer);

    /** Place among the report's pieces. */
    public int getOrder() {
        return 0;
    }

    /** collect, with a failing piece left out of the report (offset 0). */
    public final int run(FlatBufferBuilder writer) {
        try {
            return collect(writer);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
