/*
 * Configures a formatter through a mutable Builder. newBuilder starts from the defaults: method
 * count 2, offset 0, thread info on and tag PRETTY_LOGGER. Callers then set fields directly, and
 * build fills in an EmptyFormatStrategy when none was given before calling the constructor.
 */
package app.logger.internal.pretty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrettyFormatter {

    public PrettyFormatter(@NonNull Builder builder) {
        // A null builder throws NullPointerException here, before any field is read.
        NullChecks.requireNonNull(builder);
        int methodCount = builder.methodCount;
        int methodOffset = builder.methodOffset;
        boolean showThreadInfo = builder.showThreadInfo;
        FormatStrategy formatStrategy = builder.formatStrategy;
        String tag = builder.tag;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public int methodCount = 2; // default
        public int methodOffset = 0; // default
        public boolean showThreadInfo = true; // default
        @Nullable
        public FormatStrategy formatStrategy;
        @Nullable
        public String tag = "PRETTY_LOGGER"; // default

        public Builder() {
        }

        @NonNull
        public PrettyFormatter build() {
            // The default is written into the builder itself, so a later build on the same builder
            // finds the strategy already set.
            if (formatStrategy == null) {
                formatStrategy = new EmptyFormatStrategy();
            }
            return new PrettyFormatter(this);
        }
    }
}
