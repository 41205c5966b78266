/*
 * A stateless predicate that passes every tested object to a static check on
 * IntentSanitizer.Builder and returns that answer unchanged. It stores nothing, so the single
 * shared INSTANCE serves every caller.
 */
package app.compat.intent;

import android.annotation.SuppressLint;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AnyFilter implements Predicate {
    /**
     * Shared singleton; the private constructor keeps any other instance from being created.
     */
    public static final AnyFilter INSTANCE = new AnyFilter();

    private AnyFilter() {}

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
        // No cast happens here, so an object of any type, null included, reaches the builder's
        // check exactly as given.
        return IntentSanitizer.Builder.ಳಚಚಜೊು(o);
    }
}
