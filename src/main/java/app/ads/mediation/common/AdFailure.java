package app.ads.mediation.common;

/** An ad failure: its code and details, handed to the renderer's failure callback. */
public final class AdFailure {
    public final AdErrorCode code;
    public final AdErrorInfo info;

    public AdFailure(AdErrorCode code, AdErrorInfo info) {
        this.code = code;
        this.info = info;
    }
}
