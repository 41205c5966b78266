package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.cache.init.AppUtils;

/** Sends one built event bundle under its key and event code. */
public abstract class EventReporter implements Reporter {
    public final Bundle bundle;

    public EventReporter(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public abstract String getKey();

    public abstract int getCode();

    @Override
    public void report() {
        AppUtils.dispatchEvent(getKey(), getCode(), bundle);
    }
}
