/*
 * Declares a single method, report(), which takes nothing and returns nothing.
 */
package app.report.bundle;

public interface Reporter {

    void report();
}
