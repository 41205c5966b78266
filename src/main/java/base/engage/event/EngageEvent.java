package base.engage.event;

/** What made a re-engagement reminder due. */
public enum EngageEvent {
    APP_EXIT
}
