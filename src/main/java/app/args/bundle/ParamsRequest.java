package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Event of the login prompt shown before a purchase. Each set field goes into the bundle under its own name. */
public class ParamsRequest extends ReportFactory {
    @Nullable
    public String code;

    public ParamsRequest setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public Reporter getReport() {
        return create();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (code != null) {
            bundle.putString("code", code);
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
        return "params";
    }
}
