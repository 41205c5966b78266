package app.cache.core.core.ui.camera.capture;

/** States of the camera screen as CameraViewModel publishes them. */
public enum CameraStatus {
    /** Nothing started yet. */
    idle,
    /** The camera is open and previewing. */
    opened,
    /** No camera could be bound. */
    emptyConfig,
    /** A photo is being taken and uploaded. */
    loading,
    /** Taking or saving the photo failed. */
    failed,
    /** The photo was saved and its face record came back. */
    saved,
    /** The upload ended without a face record; the error message is set. */
    ready
}
