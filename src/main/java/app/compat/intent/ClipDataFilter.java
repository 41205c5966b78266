/*
 * A stateless predicate over ClipData. It casts each tested object and asks a static
 * IntentSanitizer.Builder check for the verdict. Since no field is kept, one shared INSTANCE is
 * enough.
 */
package app.compat.intent;

import android.annotation.SuppressLint;
import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate {
    /**
     * Only instance; the constructor is private.
     */
    public static final ClipDataFilter INSTANCE = new ClipDataFilter();

    private ClipDataFilter() {}

    /**
     * and, negate and or go to Predicate's own default methods, as in every filter in this package.
     */
    @Override
    @SuppressLint("MissingNullability")
    public Predicate and(@SuppressLint("MissingNullability") Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    @SuppressLint("MissingNullability")
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    @SuppressLint("MissingNullability")
    public Predicate or(@SuppressLint("MissingNullability") Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o) {
        // The cast makes any argument other than ClipData or null throw ClassCastException rather
        // than fail the test quietly.
        return IntentSanitizer.Builder.ತವಮಞಶ್ಶ((ClipData) o);
    }
}
