package app.feature.core.core.generate;

/** Where a generation was started from. */
public enum GenerateSource {
    /** Started again from a failed work. */
    RETRY
}
