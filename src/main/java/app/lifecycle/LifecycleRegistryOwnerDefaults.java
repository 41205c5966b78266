/*
 * A static helper that returns the Lifecycle of the given LifecycleRegistryOwner by calling that
 * owner's own getter.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

// Default-method bodies for LifecycleRegistryOwner.
public final class LifecycleRegistryOwnerDefaults {
    @NonNull
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
