/*
 * A static default for the creation-extras getter that ignores the given factory entirely.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

// Default-method bodies for HasDefaultViewModelProviderFactory.
public final class HasDefaultViewModelDefaults {
    @NonNull
    public static CreationExtras $default$getDefaultViewModelCreationExtras(HasDefaultViewModelProviderFactory factory) {
        // Always the shared empty extras, so a view model built with this default receives no
        // extra creation arguments.
        return CreationExtras.Empty.INSTANCE;
    }
}
