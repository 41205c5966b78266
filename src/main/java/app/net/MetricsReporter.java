/*
 * Single-method sink that is handed a CallMetrics record to report.
 */
package app.net;

public interface MetricsReporter {
    void report(CallMetrics metrics);

}
