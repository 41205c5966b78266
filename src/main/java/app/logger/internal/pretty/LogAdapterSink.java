package app.logger.internal.pretty;

import androidx.annotation.NonNull;

/**
 * LoggerHub starts with a LogAdapterList as its implementation.
 */
public interface LogAdapterSink {
    /**
     * @param adapter The log adapter to add.
     */
    void addAdapter(@NonNull LogAdapter adapter);
}
