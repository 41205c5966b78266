package core.shared.model;

/** How much of the app runs: all of it, or the limited mode (no account features). */
public enum AppMode {
    NORMAL,
    LIMITED
}
