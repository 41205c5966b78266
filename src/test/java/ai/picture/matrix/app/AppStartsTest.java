/*
 * Robolectric tests that start the app through the Application its manifest names and follow its
 * launch paths. They cover a cold start to the splash, the main-process binder service handing out
 * the prefs binder, a return to the foreground that shows the splash only past the hot-start
 * interval, and a link that goes through the splash to a home tab. The foreground and link tests
 * agree to privacy and clear the launch-mode listeners before they start anything. The @After
 * method undoes the activity stack and the agreement, which would otherwise carry into the next
 * test.
 */
package ai.picture.matrix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.melvozo.picpik.aigpt.cn.TinkerApplicationImpl;
import com.vallarel.photo.ai.AppStart;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;

import androidx.fragment.app.Fragment;

import ads.banner.loader.mode.data.LaunchModeManager;
import app.activity.lifecycle.ActivityTracker;
import app.binder.ICacheService;
import app.cache.ipc.RemotePrefs;
import app.ui.base.PrivacyAgreementStore;
import app.util.codec.codec.codec.StringDecoder;
import defPackage.BinderService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The app starts from its manifest: the manifest's Application runs onCreate, then the launcher splash shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartsTest {

    @Test
    public void applicationFromTheManifestStartsAndTheSplashShows() {
        Application app = RuntimeEnvironment.getApplication();
        // The application here is built from the manifest, not from a test @Config, so this pins
        // the manifest's Application class.
        assertEquals(TinkerApplicationImpl.class, app.getClass());
        // setup() drives create, start, resume and visible, so the decor view is attached before
        // it is checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Work the activity posted during setup runs only once the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.getWindow().getDecorView().isShown());
    }

    @Test
    public void mainProcessServesThePrefsBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate first; onBind is then called directly on the
        // instance, with no ServiceConnection in between.
        IBinder service = Robolectric.buildService(BinderService.class).create().get().onBind(null);
        // asInterface on a binder from the same process gives back the local stub, so getBinder
        // returns the registered object itself, and assertSame can expect the RemotePrefs
        // singleton.
        IBinder prefs = ICacheService.Stub.asInterface(service).getBinder(StringDecoder.decode(new byte[]{}, new byte[]{46, -118}));
        assertSame(RemotePrefs.getInstance(app), prefs);
    }

    /** The switch times are System.currentTimeMillis: instrumented, their classes read the looper's clock. */
    @Test
    @Config(instrumentedPackages = {"com.vallarel.photo.ai.PicPikApp", "base.feature.app.host"})
    public void backToTheForegroundShowsTheSplashAgainOnlyPastTheInterval() {
        Application app = RuntimeEnvironment.getApplication();
        // With the agreement stored, the splash has no privacy dialog to wait on and can run its
        // timer out.
        PrivacyAgreementStore.Companion.getInstance().agreePrivacy(app);
        LaunchModeManager.Companion.getInstance().listeners.clear(); // splashes of earlier tests, never destroyed
        // the hot-start switch under its hidden key: nothing in the app writes it (default true: no hot start)
        app.getSharedPreferences("foreground_config", Context.MODE_PRIVATE).edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{124, 109}), false).commit();
        // The home screen is started directly, as if an earlier splash had finished.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the recorded start queue, so the next read sees only what the restart starts.
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the home screen started itself
        // Pause and stop send the app to the background, which is when the switch time is taken.
        home.pause().stop();
        // idleFor moves the looper clock on by 301 s, and the instrumented classes read that
        // clock, so the app sees 301 s in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301)); // past hot_start_interval_seconds
        // restart() runs onRestart, onStart and onResume, and the return to the foreground is
        // where the splash gets started.
        home.restart();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        // The splash is built from the intent the app itself started, so it runs with whatever the
        // app put on it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        // Ten seconds of looper time let the splash's timers run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A hot-start splash finishes and only uncovers the home screen that is already below it.
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no second home screen
        splash.pause().stop().destroy();
        home.pause().stop();
        // Two seconds in the background is below the interval, so the restart that follows must
        // start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // inside the interval
        home.restart();
        assertNull(shadowOf(app).getNextStartedActivity()); // no splash
        home.pause().stop().destroy();
    }

    @Test
    public void linkWhileTheAppIsNotRunningEndsOnItsRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the app's provider setup before any activity, as a process started by the link
        // would.
        AppStart.createProviders(app);
        PrivacyAgreementStore.Companion.getInstance().agreePrivacy(app);
        LaunchModeManager.Companion.getInstance().listeners.clear(); // splashes of earlier tests, never destroyed
        // setClass aims the VIEW intent at the forwarding activity, where the system would resolve
        // the picpik link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("picpik://open/mine")).setClass(app, IntentForwardActivity.class);

        // With no app running, the forwarder is expected to start the splash first instead of the
        // route.
        Robolectric.buildActivity(IntentForwardActivity.class, link).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Once the splash ends, the home screen it starts is expected to carry the link's route.
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The last fragment that isn't hidden is taken as the shown tab; if all are hidden, shown
        // stays null and the assertion below throws NullPointerException instead of failing.
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        assertEquals(app.feature.main.ui.mine.fragment.MineFragment.class, shown.getClass()); // the Mine tab
        splash.destroy();
    }

    @After
    public void forgetTheStart() {
        // Without this, a later test's top-activity checks would still see this test's activities.
        ActivityTracker.activityStack.clear(); // filled from the framework's activity list here, kept across tests
        PrivacyAgreementStore.Companion.getInstance().revokePrivacy(RuntimeEnvironment.getApplication()); // kept across tests
    }
}
