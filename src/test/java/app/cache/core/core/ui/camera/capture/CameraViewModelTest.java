package app.cache.core.core.ui.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;

import app.cache.core.core.mode.CaptureMode;

/** On a device without a camera (the CameraX stand-in) the camera model reports the empty state, and a shot fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraViewModelTest {

    @Test
    public void noCameraGivesEmptyStateAndTheShotFails() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        CameraViewModel model = new CameraViewModel();
        model.startCamera(activity, new PreviewView(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetworkSlot.emptyConfig, model.getStateLive().getValue());

        model.takePicture(activity, CaptureMode.BACK);
        for (int i = 0; i < 50 && model.getStateLive().getValue() != AdNetworkSlot.failed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AdNetworkSlot.failed, model.getStateLive().getValue());
    }
}
