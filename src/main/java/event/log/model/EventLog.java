package event.log.model;

import java.io.Serializable;

/**
 * One queued event of the event buffer: handed to its handler thread in a Bundle and kept in the
 * file cache (CacheFileStore) until it is sent, so it is Serializable.
 */
public class EventLog implements Serializable {
    private static final long serialVersionUID = 1L;
}
