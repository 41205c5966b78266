/*
 * Static no-op bodies for every lifecycle callback. An observer that overrides none of them sees
 * no effect from any state change.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Default-method bodies for DefaultLifecycleObserver; all of them do nothing.
public final class DefaultLifecycleObserverDefaults {
    /**
     * Each of the six methods ignores both the observer and the owner and returns at once, so
     * calling them in any order or repeatedly changes nothing.
     */
    public static void $default$onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void $default$onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void $default$onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void $default$onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void $default$onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void $default$onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
}
