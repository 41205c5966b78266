package ai.picture.matrix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.IBinder;
import android.os.Looper;

import com.melvozo.picpik.aigpt.cn.TinkerApplicationImpl;

import app.binder.ICacheService;
import app.cache.ipc.RemotePrefs;
import app.util.codec.codec.codec.StringDecoder;
import defPackage.BinderService;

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

    @Test
    public void mainProcessServesThePrefsBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder service = Robolectric.buildService(BinderService.class).create().get().onBind(null);
        IBinder prefs = ICacheService.Stub.asInterface(service).getBinder(StringDecoder.decode(new byte[]{}, new byte[]{46, -118}));
        assertSame(RemotePrefs.getInstance(app), prefs);
    }
}
