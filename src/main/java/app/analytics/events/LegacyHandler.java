package app.analytics.events;

import app.download.model.DownloadInfo;

/**
 * Receives download related callbacks for the legacy handling path.
 */
@Deprecated
public interface LegacyHandler {

    /**
     * Notifies that the supplied named event has been emitted for the provided
     * download information.
     *
     * @param event the event name.
     * @param info the download information associated with the emitted event.
     */
    void handleNamed(String event, DownloadInfo info);

    /**
     * Handles the provided download information.
     *
     * @param info the download information associated with the emitted event.
     */
    void handle(DownloadInfo info);

    /**
     * Handles the supplied numeric value.
     *
     * @param value the value to handle.
     */
    void handleValue(long value);

    /**
     * Handles the provided download information on the alternate path.
     *
     * @param downloadInfo the download info instance.
     */
    void handleAlternate(DownloadInfo downloadInfo);
}
