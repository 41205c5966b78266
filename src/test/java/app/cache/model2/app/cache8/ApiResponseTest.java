package app.cache.model2.app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;

import app.cache.core.core.ui.camera.capture.AdNetworkSlot;
import app.cache.core.core.ui.camera.capture.CameraViewModel;
import app.cache.core.core.ui.camera.capture.CountsCallback;

/** Face check of a photo: with the check service unreachable (the setting points at this machine) the photo passes as its cached copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiResponseTest {

    @Test
    public void unreachableCheckServiceLetsThePhotoThrough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        File photo = new File(app.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraViewModel model = new CameraViewModel();

        ApiResponse.INSTANCE.fetch(app, photo.getPath(), null, "", false, new CountsCallback(model, Uri.fromFile(photo)));
        for (int i = 0; i < 250 && model.getStateLive().getValue() == AdNetworkSlot.idle; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(AdNetworkSlot.saved, model.getStateLive().getValue());
        File checked = new File(model.getSlotConfig().id);
        assertTrue(checked.exists() && !checked.equals(photo));
    }
}
