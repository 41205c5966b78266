package lifecycle.core.common;

/** Where the app stands: just started in the foreground, in the background, or back in the foreground after that. */
public enum AppState {
    FOREGROUND,
    BACKGROUND,
    BACK_TO_FOREGROUND
}
