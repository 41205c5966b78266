package app.args.support.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.codec.codec.codec.StringDecoder;
import app.core.support.Analytics;
import app.tracker.event.builder.EventBuilder;

public abstract class LazyKt implements AdSlotConfig {
    public final static String codeTwo = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xD9, (byte) 0xE7});
    public final static EventBuilder keyMain;

    static {
        // decoded once, the result is not kept
        StringDecoder.decode(new byte[]{}, new byte[]{3, 79});
        keyMain = Analytics.keyMain(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public final Bundle bundle;

    public LazyKt(@NonNull final Bundle bundle) {
        this.bundle = bundle;
    }

    /*
     * Send to a stats tracking
     */
    @Override
    public final void report() {
        final String s = getTag();
        final int i = getEventId();

        Callback2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + bundle + "\n", codeTwo);

        keyMain.record(i, bundle);
    }

    /*
     * Get TAG of an object
     */
    @NonNull
    public abstract String getTag();

    /*
     * The id of the event being used for the stats tracking
     */
    public abstract int getEventId();
}
