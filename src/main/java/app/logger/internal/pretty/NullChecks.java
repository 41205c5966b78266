/*
 * Generic null guard that throws a NullPointerException with no message on null and otherwise
 * returns its argument, so a caller can check and use a value in one expression.
 */
package app.logger.internal.pretty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullChecks {

    @NonNull
    public static <T> T requireNonNull(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
