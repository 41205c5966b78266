package app.ads.mediation.common;

/** The title and message of an ad failure. */
public final class AdErrorInfo {
    public final String title;
    public final String message;

    public AdErrorInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
