/*
 * Keeps the most recent launch mode and how many times track was called, and logs each call at
 * info level.
 */
package ads.core.launch;

import android.util.Log;

/** Records which launch mode each launch took. */
public final class LaunchModeTracker {
    public static final LaunchModeTracker INSTANCE = new LaunchModeTracker();

    public LaunchMode lastMode;
    public int count;

    private LaunchModeTracker() {
    }

    public void track(LaunchMode mode) {
        lastMode = mode;
        count++;
        Log.i("LaunchModeTracker", "launch mode " + mode);
    }
}
