package app.permission.ui.fragment.callback;

/**
 * With no methods, it can only be passed around or type-checked, never invoked.
 */
public interface CountsResult {
    // empty callback used for permission request
}
