/*
 * Declares a report's kind, type and bundle; toCallback calls createBundle once into a
 * BundledReport whose getKind and getType keep delegating to this source on each call.
 */
package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class ReportSource {

    @NonNull
    public abstract String getKind();

    public abstract int getType();

    public final Reporter toCallback() {
        Bundle bundle = createBundle();
        return new BundledReport(bundle) {
            @NonNull
            @Override
            public String getKind() {
                return ReportSource.this.getKind();
            }

            @Override
            public int getType() {
                return ReportSource.this.getType();
            }
        };
    }

    @NonNull
    public abstract Bundle createBundle();
}
