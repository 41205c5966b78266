/*
 * A predicate over Uri values that holds one authority string, fixed at construction. It hands
 * that string and each tested Uri to a static IntentSanitizer.Builder check, which decides the
 * match.
 */
package app.compat.intent;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AuthorityFilter implements Predicate {
    /**
     * Never reassigned, so every test checks against the same authority.
     */
    public final String value;

    public AuthorityFilter(String authority) {
        value = authority;
    }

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
        // Because of the cast, a non-Uri argument throws ClassCastException instead of returning
        // false.
        return IntentSanitizer.Builder.ಳುಸಾತಚಶರ(value, (Uri) o);
    }
}
