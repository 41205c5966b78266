/* Stand-in for CameraX (androidx.camera, not served on Maven Central): a device without a camera. Only the members the app calls. */
package androidx.camera.core;

public abstract class CameraState {
    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    public abstract Type getType();
}
