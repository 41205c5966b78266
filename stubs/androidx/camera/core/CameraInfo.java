/* Stand-in for CameraX (androidx.camera, not served on Maven Central): a device without a camera. Only the members the app calls. */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<CameraState> getCameraState();
}
