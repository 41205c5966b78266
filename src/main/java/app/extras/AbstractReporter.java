/*
 * Sends a stored Bundle as an event through one EventBuilder shared by all reporters. Subclasses
 * supply the code and key, and report() passes the code with the bundle to withExtras. The builder
 * is created on first use from the ReporterFactory binding, and the volatile field lets every
 * thread see it once it is built.
 */
package app.extras;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.util.codec.codec.codec.StringDecoder;
import app.core.support.Analytics;
import app.tracker.event.builder.EventBuilder;

public abstract class AbstractReporter implements Reporter {

    @Nullable
    public static volatile EventBuilder instance = null;
    @NonNull
    public final Bundle bundle;

    static {
        // Decoded once at class load; the result is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{62, 69});
    }

    public AbstractReporter(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @AnyThread
    @NonNull
    public static EventBuilder getInstance() {
        if (instance == null) {
            synchronized (AbstractReporter.class) {
                // This second check runs under the lock, so threads that both passed the first
                // check still build only one instance.
                if (instance == null) {
                    instance = Analytics.create(ReporterFactory.getInstance().binding());
                }
            }
        }
        return instance;
    }

    @NonNull
    public abstract String getKey();

    @Override
    public final void report() {
        getKey();
        final int code = getCode();
        final EventBuilder eventBuilder = getInstance();
        eventBuilder.withExtras(code, bundle);
    }

    public abstract int getCode();
}
