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
import org.robolectric.annotation.GraphicsMode;

import com.common.utils.U;

import app.cache.core.core.ui.camera.capture.CameraStatus;
import app.cache.core.core.ui.camera.capture.CameraViewModel;
import app.cache.core.core.ui.camera.capture.CountsCallback;

/** Face check of a photo: with the check service unreachable (the setting points at this machine) the photo passes as its cached copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceQualityCheckerTest {

    @Test
    public void unreachableCheckServiceLetsThePhotoThrough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = photo(app, 200);
        CameraViewModel model = check(app, photo, false);

        assertEquals(CameraStatus.saved, model.getStateLive().getValue());
        File checked = new File(model.getSlotConfig().getPath());
        assertTrue(checked.exists() && !checked.equals(photo));
    }

    /** With the filter on (the front camera), a photo under 128 px a side is refused before any upload. */
    @Test
    public void filterRefusesASmallPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraViewModel model = check(app, photo(app, 100), true);

        assertEquals(CameraStatus.ready, model.getStateLive().getValue());
        assertEquals(app.getString(com.melvozo.picpik.aigpt.cn.R.string.iw), model.getErrorMessage());
    }

    /** A photo given only by its Uri is checked from its downloaded copy, as one given by path is. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: a null path decodes to nothing
    public void photoGivenOnlyByUriGetsThrough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraViewModel model = check(app, null, photo(app, 200), false);

        assertEquals(CameraStatus.saved, model.getStateLive().getValue());
    }

    private static File photo(Application app, int side) throws Exception {
        File photo = new File(app.getCacheDir(), "face" + side + ".png");
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private static CameraViewModel check(Application app, File photo, boolean filter) throws Exception {
        return check(app, photo.getPath(), photo, filter);
    }

    private static CameraViewModel check(Application app, String path, File photo, boolean filter) throws Exception {
        U.setAppContext(app);
        CameraViewModel model = new CameraViewModel();
        Uri uri = Uri.fromFile(photo);
        FaceQualityChecker.INSTANCE.fetch(app, path, path == null ? uri : null, "", filter, new CountsCallback(model, uri));
        for (int i = 0; i < 750 && model.getStateLive().getValue() == CameraStatus.idle; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model;
    }
}
