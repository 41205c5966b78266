/*
 * Holds a SurfaceTexture and the Surface built on it, so that frames drawn into the Surface can be
 * latched into a GL texture on another thread. The constructor runs initGl, which gets a texture
 * id from a DialogHelper, creates the SurfaceTexture, and registers this object as its frame
 * listener. onFrameAvailable and awaitNewImage hand frames over through the frameAvailable flag,
 * guarded by frameLock. release destroys the EGL objects when eglApi is set, then frees the
 * Surface and texture and clears every field.
 */
package app.gl.surface.egl;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SurfaceTextureHolder implements SurfaceTexture.OnFrameAvailableListener {

    public EGLDisplay eglDisplay = null;
    public EGLContext eglContext = null;
    public EGLSurface eglSurface = null;
    public EGL10 eglApi;
    public DialogHelper dialogHelper;
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /**
     * Guarded by frameLock; it is true from when a frame arrives until awaitNewImage consumes it.
     */
    public boolean frameAvailable;
    public final Object frameLock = new Object();

    public int texName = 0;

    public SurfaceTextureHolder() {
        initGl();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            if (frameAvailable) {
                // A second frame that arrives before the previous one was consumed throws rather
                // than overwriting the flag.
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    public void awaitNewImage() {
        final int TIMEOUT_MS = 5000;

        synchronized (frameLock) {
            while (!frameAvailable) {
                try {
                    frameLock.wait(TIMEOUT_MS);
                    // If the flag is still false after one wake, the method throws instead of
                    // looping to wait again.
                    if (!frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            // The flag is cleared inside the lock so that the next onFrameAvailable does not
            // throw.
            frameAvailable = false;
        }

        dialogHelper.checkGlError("before updateTexImage");
        // This runs outside the lock, and on the thread whose GL context owns the texture.
        surfaceTexture.updateTexImage();
    }

    public void release() {

        if (eglApi != null) {
            // The context is unbound first if it is current, so it is not destroyed while still
            // bound.
            if (eglApi.eglGetCurrentContext()
                    .equals(eglContext)) {
                eglApi.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            eglApi.eglDestroySurface(eglDisplay, eglSurface);
            eglApi.eglDestroyContext(eglDisplay, eglContext);
        }

        surface.release();
        surfaceTexture.release();

        eglDisplay = null;
        eglContext = null;
        eglSurface = null;
        eglApi = null;
        dialogHelper = null;
        surface = null;
        surfaceTexture = null;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setFlipped(boolean flipped) {
        dialogHelper.setTextureFlipped(surfaceTexture, flipped);
    }

    /**
     * Marked final so that the call from the constructor cannot reach a subclass override.
     */
    public final void initGl() {
        dialogHelper = new DialogHelper(texName);
        dialogHelper.init();
        surfaceTexture = new SurfaceTexture(dialogHelper.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }
}
