/*
 * A stateless predicate over ComponentName. It casts each tested object and returns whatever a
 * static IntentSanitizer.Builder check says, so a single shared INSTANCE covers every use.
 */
package app.compat.intent;

import android.annotation.SuppressLint;
import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameFilter implements Predicate {
    /**
     * Only instance; the constructor is private.
     */
    public static final ComponentNameFilter INSTANCE = new ComponentNameFilter();

    private ComponentNameFilter() {}

    /**
     * and, negate and or go to Predicate's own default methods, as in every filter here.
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
        // Unlike ComponentFilter, this test compares against no stored name; the builder's check
        // alone decides.
        return IntentSanitizer.Builder.ಚುಂೊುತ್ಿ((ComponentName) o);
    }
}
