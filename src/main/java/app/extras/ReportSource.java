/*
 * Adapts a report described by a bundle, a code and a key into a Reporter backed by an anonymous
 * AbstractReporter.
 */
package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class ReportSource {

    @NonNull
    public abstract Bundle toBundle();

    public abstract int getCode();

    @NonNull
    public abstract String getKey();

    public final Reporter toReporter() {
        // toBundle runs only once here, so the reporter sends this snapshot, while the code and
        // key are read from this source on each report.
        final Bundle bundle = toBundle();
        return new AbstractReporter(bundle) {
            @Override
            public int getCode() {
                return ReportSource.this.getCode();
            }

            @NonNull
            @Override
            public String getKey() {
                return ReportSource.this.getKey();
            }
        };
    }
}
