/*
 * Contract for anything that can carry out a single report() action.
 */
package app.args.bundle;

public interface Reporter {
    public void report();
}
