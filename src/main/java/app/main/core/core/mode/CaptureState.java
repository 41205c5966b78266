package app.main.core.core.mode;

/** What the camera screen was opened for (passed in its intent): a capture from the home screen, a preview, a shot. */
public enum CaptureState {
    CAPTURED,
    PREVIEW,
    SHOOT
}
