/*
 * Callback with no arguments and no result, invoked through run.
 */
package app.permission.ui.fragment.callback;

public interface ExperimentSets {
    void run();
}
