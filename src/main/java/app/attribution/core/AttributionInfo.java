package app.attribution.core;

/** The state an attribution (and the checks that share it) reports; DEFAULT until one is known. */
public enum AttributionInfo {
    DEFAULT,
    AGREED,
    CONNECTED,
    ELIGIBLE,
    COMPLETED
}
