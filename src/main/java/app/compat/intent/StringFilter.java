/*
 * A stateless predicate over String values. It casts each tested object and returns what a static
 * IntentSanitizer.Builder check decides. Nothing is stored, so one shared INSTANCE serves all
 * callers.
 */
package app.compat.intent;

import android.annotation.SuppressLint;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringFilter implements Predicate {
    /**
     * Only instance; the constructor is private.
     */
    public static final StringFilter INSTANCE = new StringFilter();

    private StringFilter() {}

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
        // The cast lets null through but throws ClassCastException for any object that is not a
        // String.
        return IntentSanitizer.Builder.ಸಿ((String) o);
    }
}
