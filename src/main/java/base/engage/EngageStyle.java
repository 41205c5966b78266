package base.engage;

/** How a re-engagement reminder is shown. */
public interface EngageStyle {
}
