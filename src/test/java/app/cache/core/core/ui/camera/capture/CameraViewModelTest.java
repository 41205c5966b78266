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

/** On a device without a camera (the CameraX stand-in) the camera model reports the empty state (a shot stops at the hidden file-name pattern). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraViewModelTest {

    @Test
    public void noCameraGivesTheEmptyState() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        CameraViewModel model = new CameraViewModel();
        model.startCamera(activity, new PreviewView(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraStatus.emptyConfig, model.getStateLive().getValue());
    }
}
