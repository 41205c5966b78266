/*
 * Creates one metrics listener per OkHttp call, passing a numbered call id and this factory's
 * verbose flag.
 */
package app.net.metrics;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class MetricsListenerFactory implements EventListener.Factory {

    /**
     * Static, so ids keep counting across every factory; the first call gets 1.
     */
    public static AtomicInteger nextCallId = new AtomicInteger();
    public boolean verbose;

    public MetricsListenerFactory() {
        this(false);
    }

    public MetricsListenerFactory(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public EventListener create(Call call) {
        return new MetricsEventListener(nextCallId.incrementAndGet(), verbose);
    }
}
