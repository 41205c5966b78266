package app.ads.mediation.common;

/** Why an ad could not be shown. */
public enum AdErrorCode {
    RENDER_FAILED
}
