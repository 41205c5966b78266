/*
 * Returned by the splash events' getReportSource; report sends that event.
 */
package app.extras;

public interface Reporter {

    void report();
}
