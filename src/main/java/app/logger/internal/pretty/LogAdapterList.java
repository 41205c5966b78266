/*
 * Collects log adapters in an ArrayList in insertion order. addAdapter rejects null through
 * NullChecks and accepts duplicates, and this class is the sink LoggerHub starts with.
 */
package app.logger.internal.pretty;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LogAdapterList implements LogAdapterSink {

    public final List<LogAdapter> adapters;

    public LogAdapterList() {
        new ThreadLocal<String>();
        adapters = new ArrayList<LogAdapter>();
    }

    @Override
    public void addAdapter(@NonNull LogAdapter adapter) {
        adapters.add(NullChecks.requireNonNull(adapter));
    }
}
