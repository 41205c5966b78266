package app.analytics.events;

import app.download.model.DownloadInfo;

import shared.core.tracking.analytics.events.Event;

/**
 * Builds events from {@link DownloadInfo} instances.
 */
public interface Factory {

    /**
     * Creates a new {@link Event} for the supplied download information.
     *
     * @param info the download information that triggered the event.
     * @return the created {@link Event} instance.
     */
    Event create(DownloadInfo info);
}
