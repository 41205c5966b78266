/* Stand-in for CameraX (androidx.camera, not served on Maven Central): a device without a camera. Only the members the app calls. */
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int ratio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
