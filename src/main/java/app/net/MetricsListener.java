/*
 * Receives named long metrics, plus a separate notice of completion.
 */
package app.net;

public interface MetricsListener {
    void onComplete();

    void onMetric(String name, long value);
}
