package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Event of the splash screen with a key and a count (the time the splash took to show, in ms). */
public class SearchBundle extends ReportSource {
    @Nullable
    public String key;
    @Nullable
    public Integer count;

    @NonNull
    public SearchBundle setKey(@Nullable String key) {
        this.key = key;
        return this;
    }

    @NonNull
    public SearchBundle withCount(int count) {
        this.count = count;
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
        if (key != null) {
            bundle.putString("key", key);
        }
        if (count != null) {
            bundle.putInt("count", count);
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
        return "search";
    }
}
