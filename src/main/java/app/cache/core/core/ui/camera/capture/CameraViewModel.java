/*
 * Drives a CameraX preview and still capture from a view model. startCamera requests the process
 * camera provider, and once it resolves on the main executor, bindCamera lazily builds the
 * selector, preview and capture use cases and binds them to the lifecycle owner. takePicture sets
 * state to loading, captures an in-memory frame, converts it to JPEG, mirrors and rotates it, and
 * inserts it into the media store. The saved URI is posted to savedUri and passed to
 * FaceQualityChecker, whose result CountsCallback writes back into slotConfig, config, imageUri,
 * errorMessage and stateLive, which starts at idle.
 */
package app.cache.core.core.ui.camera.capture;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.utils.U;
import com.google.common.util.concurrent.ListenableFuture;
import com.qq.e.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Future;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import app.cache8.FaceAttributes;
import app.cache.model2.app.cache8.FaceQualityChecker;
import app.cache8.ImageConverter;
import app.cache.core.core.mode.CaptureMode;
import app.feature.core.common.module.photo.model.ActionData;
import app.util.codec.codec.codec.StringDecoder;

public final class CameraViewModel extends ViewModel {
    /**
     * Date pattern formatted with the current time to name each capture.
     */
    public static final String DATE_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{-41, 27});
    public static final String MIME_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{53, 1});
    /**
     * Set by startCamera; bindCamera calls get() on it, which returns at once when reached through
     * the provider listener.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Lens direction used only when the selector is first built; 0 is CameraX's front-lens
     * constant, and it also sets the horizontal-reversal flag in the capture metadata.
     */
    public int lensFacing;
    public FaceAttributes config;
    public Preview preview;
    public ImageCapture imageCapture;
    /**
     * Cleared at the start of every takePicture and filled again by CountsCallback only after a
     * successful face check.
     */
    public ActionData slotConfig;
    public CameraSelector cameraSelector;
    public Uri imageUri;
    public final MutableLiveData<Uri> savedUri = new MutableLiveData<>();
    /**
     * Main-thread paths use setValue, while the capture and check callbacks use postValue because
     * they may run on other threads.
     */
    public final MutableLiveData<CameraStatus> stateLive = new MutableLiveData<>(CameraStatus.idle);
    /**
     * Empty until CountsCallback records a failed face check.
     */
    public String errorMessage = "";

    /**
     * Runs from the provider future's listener on the main executor, so binding happens only after
     * the future has completed.
     */
    public static final void onProviderReady(CameraViewModel viewModel, AppCompatActivity activity,
            PreviewView view) {
        viewModel.bindCamera(activity, view);
    }

    public static final void onCameraState(CameraViewModel viewModel, CameraState state) {
        viewModel.handleCameraState(state);
    }

    public final void setImageUri(Uri uri) {
        imageUri = uri;
    }

    /**
     * Each use case is built only when null, so repeated calls reuse the same selector, preview
     * and capture across rebinding.
     */
    public final void bindCamera(LifecycleOwner owner, PreviewView view) {
        try {
            Future<ProcessCameraProvider> future = cameraProviderFuture;
            ProcessCameraProvider cameraProvider;
            if (future != null) {
                // A direct call made before the future completes would block the calling thread
                // here.
                cameraProvider = future.get();
            } else {
                cameraProvider = null;
            }
            if (cameraSelector == null) {
                cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
            }
            if (preview == null) {
                // Aspect ratio 0 is the CameraX 4:3 constant.
                preview = new Preview.Builder().setTargetAspectRatio(0).build();
            }
            if (imageCapture == null) {
                // Flash mode 0 is the CameraX automatic flash constant, with the same 4:3 ratio as
                // the preview.
                imageCapture = new ImageCapture.Builder().setFlashMode(0).setTargetAspectRatio(0).build();
            }
            if (cameraProvider != null) {
                try {
                    // Unbinding first lets this method run again without binding the same use
                    // cases twice.
                    cameraProvider.unbindAll();
                    CameraSelector selector = cameraSelector;
                    // The front-camera default is only a fallback, because the selector was built
                    // above whenever it was null.
                    Camera camera = cameraProvider.bindToLifecycle(owner,
                            selector == null ? CameraSelector.DEFAULT_FRONT_CAMERA : selector, preview,
                            imageCapture);
                    Preview currentPreview = preview;
                    if (currentPreview != null) {
                        // Attached after binding so frames reach the given view; a null view
                        // leaves the preview without a surface.
                        currentPreview.setSurfaceProvider(view != null ? view.getSurfaceProvider() : null);
                    }
                    // Every bind adds another observer on the camera state, tied to the owner's
                    // lifecycle.
                    camera.getCameraInfo().getCameraState().observe(owner, state -> onCameraState(this, state));
                } catch (Exception e) {
                    // Binding failures are reported through emptyConfig instead of being thrown.
                    stateLive.setValue(CameraStatus.emptyConfig);
                }
            }
        } catch (Throwable t) {
            // Failures from waiting on the provider future escape as unchecked throwables through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    public final void onCaptureStarted() {
        stateLive.setValue(CameraStatus.loading);
    }

    public final MutableLiveData<CameraStatus> getStateLive() {
        return stateLive;
    }

    public final void takePicture(Context context, CaptureMode mode) {
        // Dropped first so a stale slot is not read while this capture is being checked.
        slotConfig = null;
        ImageCapture capture = this.imageCapture;
        // Without a capture use case, the call does nothing and the state stays unchanged.
        if (capture != null) {
            onCaptureStarted();
            // The same timestamp name is later used as both the title and the description of the
            // inserted image.
            String fileName = new SimpleDateFormat(DATE_PATTERN, Locale.US)
                    .format(Long.valueOf(System.currentTimeMillis()));
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MIME_TYPE);
            // A third entry, built with the app name, is added only on API levels above 28.
            if (Build.VERSION.SDK_INT > 28) {
                String appName = U.getString(R.string.app_name, null);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
            }
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            metadata.setReversedHorizontal(this.lensFacing == 0);
            new ImageCapture.OutputFileOptions.Builder(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).setMetadata(metadata).build();
            // Callbacks run on the default coroutine dispatcher's executor, which is why the state
            // updates below use postValue.
            capture.takePicture(ExecutorsKt.asExecutor(Dispatchers.getDefault()),
                    new ImageCapture.OnImageCapturedCallback() {
                @Override
                public void onCaptureSuccess(ImageProxy proxy) {
                    super.onCaptureSuccess(proxy);
                    String savedPath = "";
                    try {
                        byte[] bytes;
                        // Format 256 is ImageFormat.JPEG, whose bytes are taken as they are; any
                        // other format is re-encoded at quality 100.
                        if (proxy.getFormat() == 256) {
                            bytes = ImageConverter.jpegBytes(proxy);
                        } else {
                            bytes = ImageConverter.toJpeg(proxy, null, 100);
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // Mirror horizontally and undo the sensor rotation.
                        Matrix matrix = new Matrix();
                        // With a sensor rotation of 90, the bitmap is mirrored and then rotated by
                        // 270 degrees; with 0, the rotation of 360 leaves the orientation
                        // unchanged.
                        matrix.setScale(-1.0f, 1.0f);
                        matrix.postRotate(360.0f - proxy.getImageInfo().getRotationDegrees());
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, false);
                        // insertImage returns the new row's URI string, or null if the insert
                        // fails.
                        savedPath = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                rotatedBitmap, fileName, fileName);
                        rotatedBitmap.recycle();
                        proxy.close();
                    } catch (Throwable e) {
                        // A failed save leaves the path empty, which is reported below.
                    }
                    // Null and empty both count as failure, whether the save returned nothing or
                    // an exception skipped the assignment.
                    if (savedPath == null || savedPath.length() == 0) {
                        CameraViewModel.this.getStateLive().postValue(CameraStatus.failed);
                        return;
                    }
                    Uri uri = Uri.parse(savedPath);
                    CameraViewModel.this.getSavedUri().postValue(uri);
                    // The mode picks one of two decoded arguments and sets the boolean to true
                    // only for FRONT; the result goes to CountsCallback together with this URI.
                    FaceQualityChecker.INSTANCE.fetch(context, "", uri,
                            mode == CaptureMode.BACK
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}),
                            mode == CaptureMode.FRONT,
                            new CountsCallback(CameraViewModel.this, uri));
                }

                @Override
                public void onError(ImageCaptureException e) {
                    super.onError(e);
                    // A CameraX capture error ends the attempt in the failed state without saving
                    // anything.
                    CameraViewModel.this.getStateLive().postValue(CameraStatus.failed);
                }
            });
        }
    }

    public final void setConfig(FaceAttributes attributes) {
        config = attributes;
    }

    public final ActionData getSlotConfig() {
        return slotConfig;
    }

    public final FaceAttributes getConfig() {
        return config;
    }

    public final MutableLiveData<Uri> getSavedUri() {
        return savedUri;
    }

    /**
     * Binding happens later on the main thread, when the provider future completes.
     */
    public final void startCamera(AppCompatActivity activity, PreviewView view) {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        cameraProviderFuture = future;
        if (future != null) {
            future.addListener(() -> onProviderReady(this, activity, view),
                    ContextCompat.getMainExecutor(activity));
        }
    }

    public final void setSlotConfig(ActionData config) {
        slotConfig = config;
    }

    public final void setErrorMessage(String message) {
        errorMessage = message;
    }

    /**
     * Only OPEN is mapped; every other camera state type leaves stateLive as it is.
     */
    public final void handleCameraState(CameraState state) {
        CameraState.Type type = state.getType();
        switch (type) {
            case OPEN:
                stateLive.setValue(CameraStatus.opened);
                break;
            default:
                break;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown, and the return type lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
