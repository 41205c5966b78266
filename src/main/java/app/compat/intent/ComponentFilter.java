/*
 * A predicate that matches one exact ComponentName, fixed at construction. It uses plain equality
 * and, unlike most filters here, never calls the sanitizer builder.
 */
package app.compat.intent;

import android.annotation.SuppressLint;
import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentFilter implements Predicate {
    public final ComponentName value;

    public ComponentFilter(ComponentName name) {
        value = name;
    }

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
        // ComponentName equality compares package and class names, so a different object naming
        // the same component matches. A null stored value throws NullPointerException; a
        // non-ComponentName argument throws ClassCastException.
        return value.equals((ComponentName) o);
    }
}
