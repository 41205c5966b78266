/*
 * Base for argument holders that become a Reporter: create() builds the Bundle once through
 * toBundle and wraps it in an EventReporter. That reporter reads getKey and getCode back from this
 * factory each time they are called.
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class ReportFactory {
    /**
     * Final, so subclasses shape the result only through the three abstract methods.
     */
    public final Reporter create() {
        final Bundle bundle = toBundle();
        return new EventReporter(bundle) {

            @Override
            @NonNull
            public String getKey() {
                return ReportFactory.this.getKey();
            }

            @Override
            public int getCode() {
                return ReportFactory.this.getCode();
            }
        };
    }

    @NonNull
    public abstract Bundle toBundle();

    public abstract int getCode();
    @NonNull
    public abstract String getKey();
}
