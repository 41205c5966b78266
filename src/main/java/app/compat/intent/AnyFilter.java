package app.compat.intent;

import android.annotation.SuppressLint;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.compat.util.PredicateDefaults;

/**
 * Stateless predicate with a single shared INSTANCE. It is the only filter here that accepts any
 * type.
 */
public final class AnyFilter implements Predicate {
    public static final AnyFilter INSTANCE = new AnyFilter();

    private AnyFilter() {}

    /**
     * and, negate and or go to PredicateDefaults, as in every filter in this package.
     */
    @Override
    @SuppressLint("MissingNullability")
    public Predicate and(@SuppressLint("MissingNullability") Predicate predicate) {
        return PredicateDefaults.$default$and(this, predicate);
    }

    @Override
    @SuppressLint("MissingNullability")
    public Predicate negate() {
        return PredicateDefaults.$default$negate(this);
    }

    @Override
    @SuppressLint("MissingNullability")
    public Predicate or(@SuppressLint("MissingNullability") Predicate predicate) {
        return PredicateDefaults.$default$or(this, predicate);
    }

    /**
     * There is no cast, so any object, null included, reaches the builder unchanged.
     */
    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.ಳಚಚಜೊು(o);
    }
}
