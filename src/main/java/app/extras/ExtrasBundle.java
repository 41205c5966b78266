package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Event of the privacy prompt on the splash screen (agreed or refused): its source and label. */
public class ExtrasBundle extends ReportSource {
    @Nullable
    public String source;
    @Nullable
    public String label;

    @NonNull
    public ExtrasBundle setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    @NonNull
    public ExtrasBundle setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    @NonNull
    public Reporter getReportSource() {
        return toReporter();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (source != null) {
            bundle.putString("source", source);
        }
        if (label != null) {
            bundle.putString("label", label);
        }
        return bundle;
    }

    /** The generic event id the app's loggers send under (AnalyticsLogger.dispatch). */
    @Override
    public int getCode() {
        return 67247477;
    }

    @NonNull
    @Override
    public String getKey() {
        return "extras";
    }
}
