/*
 * A stateless predicate over Uri values with no stored scheme or authority. Each tested object is
 * cast and judged only by a static IntentSanitizer.Builder check, so one shared INSTANCE is
 * enough.
 */
package app.compat.intent;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilter implements Predicate {
    /**
     * Only instance; the constructor is private.
     */
    public static final UriFilter INSTANCE = new UriFilter();

    private UriFilter() {}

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
        // A non-Uri argument throws ClassCastException here; null passes the cast unchanged.
        return IntentSanitizer.Builder.ಗತಶಿುಜಿಿಿ((Uri) o);
    }
}
