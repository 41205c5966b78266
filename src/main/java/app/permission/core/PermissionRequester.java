/*
 * Asks for runtime permissions in two steps: request stores the names, then subscribe checks them.
 * If all are already held, the answer is true at once. Otherwise a one-off launcher is registered
 * on the activity's result registry, the system asks the user, and the launcher unregisters itself
 * when the answer arrives.
 */
package app.permission.core;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports whether all were granted:
 * {@code new PermissionRequester(activity).request(p1, p2).subscribe(granted -> ...)}.
 */
public final class PermissionRequester {
    /**
     * Shared by all instances so that each registration gets its own key, such as "permission_1"
     * then "permission_2", and concurrent requests don't collide.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;
    /**
     * Starts empty, so calling subscribe without request finds nothing missing and reports true at
     * once.
     */
    private String[] permissions = new String[0];

    public interface OnResult {
        void onResult(boolean granted);
    }

    public interface OnError {
        void onError(Throwable error);
    }

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void subscribe(OnResult onResult) {
        // With no error handler given, failures are only printed.
        subscribe(onResult, Throwable::printStackTrace);
    }

    /** Granted at once when every permission is held; otherwise the system asks and the answer comes back. */
    public void subscribe(OnResult onResult, OnError onError) {
        boolean all = true;
        for (String p : permissions) {
            // Every permission is checked; a single missing one sends all of them to the system
            // dialog, including those already held.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        if (all) {
            onResult.onResult(true);
            return;
        }
        try {
            // A one-element array lets the callback reach the launcher, which is assigned only
            // after register returns.
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register("permission_" + nextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        // An empty result, as when the request is cancelled, counts as denied;
                        // otherwise every value must be TRUE.
                        boolean granted = !result.isEmpty();
                        for (Boolean b : result.values()) granted &= Boolean.TRUE.equals(b);
                        // register was called without a lifecycle owner, so the entry has to be
                        // removed by hand after the first answer.
                        holder[0].unregister();
                        onResult.onResult(granted);
                    });
            holder[0].launch(permissions);
        } catch (RuntimeException e) {
            // A RuntimeException from register or launch goes to onError, and onResult is then not
            // called.
            onError.onError(e);
        }
    }
}
