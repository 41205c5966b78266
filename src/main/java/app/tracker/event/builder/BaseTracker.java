/*
 * Abstract layer between EventTracker and the builder classes, passing the four constructor values
 * straight through.
 */
package app.tracker.event.builder;

import android.annotation.SuppressLint;

import app.tracker.event.EventTracker;

@SuppressLint("LongLogTag")
public abstract class BaseTracker extends EventTracker {

    public BaseTracker(String name, int priority, boolean enabled, boolean immediate) {
        super(name, priority, enabled, immediate);
    }
}
