package app.storage2;

/** Events the app's background tasks are told of; sent between processes as a Serializable extra. */
public enum TaskEvent {
    NETWORK_CHANGED,
    USER_TAGS_UPDATED
}
