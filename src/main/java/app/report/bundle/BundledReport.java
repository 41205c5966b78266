/*
 * Wraps a prepared Bundle as a Reporter: report() hands the subclass's getType() code and that
 * bundle to one EventBuilder, which all instances share and which is built once when the class
 * loads.
 */
package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.codec.codec.codec.StringDecoder;
import app.tracker.event.builder.EventBuilder;

public abstract class BundledReport implements Reporter {

    public static final EventBuilder DEFAULT_SOURCE;

    static {
        // The first two decoded values are not kept
        StringDecoder.decode(
                new byte[]{}, new byte[]{113, 7});
        StringDecoder.decode(
                new byte[]{}, new byte[]{83, -8});
        DEFAULT_SOURCE = EventBuilder.createNamed(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @NonNull
    public final Bundle bundle;

    public BundledReport(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public abstract String getKind();

    @Override
    public final void report() {
        getKind();
        int action = getType();
        // The action is whatever the subclass returns; for callbacks made by ReportSource it comes
        // from the source's getType().
        DEFAULT_SOURCE.withExtras(action, bundle);
    }

    public abstract int getType();
}
