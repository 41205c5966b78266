package app.cache.model2.model2.type;

/** Kinds of photo tip the photo tips card shows; all share its first image and title. */
public enum PhotoTipType {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON
}
