/*
 * Static helpers that take the SupportMenuItem explicitly as their first argument and forward each
 * call to that same item, returning whatever MenuItem the item's own setter returns.
 */
package app.compat.view.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;

// Default-method bodies for SupportMenuItem.
public final class SupportMenuItemDefaults {
    @NonNull
    public static MenuItem $default$setContentDescription(SupportMenuItem item, CharSequence sequence) {
        // The result comes straight from the item's setter, so any call chaining depends on that
        // setter.
        return item.setContentDescription(sequence);
    }

    @NonNull
    public static MenuItem $default$setTooltipText(SupportMenuItem item, CharSequence sequence) {
        return item.setTooltipText(sequence);
    }
}
