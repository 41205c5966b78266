/*
 * Update callback taking three boxed Boolean flags, which can be null, and two strings.
 */
package app.permission.ui.fragment.callback;

public interface LazyKt {
    public abstract void update(Boolean markerMODE, String str, String optionalString, Boolean cancelable, Boolean flag);
}
