package ai.picture.matrix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melvozo.picpik.aigpt.cn.TinkerApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest: the manifest's Application runs onCreate, then the launcher splash shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartsTest {

    @Test
    public void applicationFromTheManifestStartsAndTheSplashShows() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TinkerApplicationImpl.class, app.getClass());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.getWindow().getDecorView().isShown());
    }
}
