package app.cache.core.core.mode;

/** Which camera a capture comes from; the upload is tagged with it. */
public enum CaptureMode {
    FRONT,
    BACK
}
