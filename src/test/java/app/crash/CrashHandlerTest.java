/*
 * Exercises crash handling three ways under Robolectric. The first test boots the manifest
 * application and accepts the splash's dialog, which installs the crash handler. It then throws on
 * a fresh thread and reads back the recovery-service intent and the single cache entry left
 * behind. The second shows that a chained reporter claiming the crash makes handleUncaught return
 * HANDLED without creating the cache directory. The third reads the trace, the session id and the
 * package name out of the report that buildReport produces.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.melvozo.picpik.aigpt.cn.TinkerApplicationImpl;

import ai.picture.matrix.app.SplashActivity;
import app.attribution.core.AttributionGate;
import startup.module.core.attribution.AttributionSdk;
import app.cache.core.startup.slots.CrashHandlerBootstrap;
import app.cache3.DialogHelper;
import app.crash.handler2.ChainedCrashHandler;
import app.model.PageState;
import app.monitor.support.CrashReporter;
import app.monitor.support.CrashHandler.HandleResult;
import app.ui.base.PrivacyAgreementStore;
import app.ui.base.PrivacyPreferences;
import app.util.codec.codec.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {

    /** A fresh process for the app a test starts: no kept agreement, the attribution gate and the crash start not yet run. */
    @BeforeClass
    public static void aFreshProcess() {
        // BeforeClass runs once, before any test in the class, so only the starting state is
        // reset, not the state between tests.
        PrivacyPreferences.preferences = null;
        AttributionGate.initialized.set(false);
        CrashHandlerBootstrap.keyMain.started.set(false);
        CrashHandler.initialized = false;
    }

    /** From the manifest's app, on a start after the attribution SDK reported: Agree on the splash reads COMPLETED, whose start installs the crash handler. */
    @Test
    @Config(application = TinkerApplicationImpl.class)
    public void uncaughtCrashAfterTheAgreedStartIsHandedToTheRecoveryServiceAndItsReportReadsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AttributionSdk.start(app); // an earlier start's report, kept: this start reads COMPLETED
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the work posted by the agreement run, so the handler is in place
        // before the crash below.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The exception escapes a separate thread, so it reaches the uncaught-exception
            // handling instead of failing the test thread; join waits until that thread has ended.
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            thread.start();
            thread.join();
        } finally {
            // Stopping in finally runs whether or not the crash block throws.
            CrashHandler.stop();
        }

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), started.getComponent().getClassName());
        // Writing the intent to a parcel and reading it back makes the extras a freshly
        // unparcelled bundle, so the PageState extra is really deserialised; setClassLoader lets
        // the bundle resolve PageState when it reads the value.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = Intent.CREATOR.createFromParcel(parcel).getExtras();
        extras.setClassLoader(PageState.class.getClassLoader());
        // Reads the value under whichever key comes first; with a single extra, that is the state.
        PageState state = (PageState) extras.get(extras.keySet().iterator().next());
        assertEquals("boom", state.diskCache.error.getMessage());
        assertEquals(app.getPackageName() + "/self", state.url);
        // The internal cache directory must hold exactly one entry after the crash.
        assertEquals(1, CacheFiles.getCacheDir(app, false).listFiles().length);
        PrivacyAgreementStore.Companion.getInstance().revokePrivacy(app);
    }

    /**
     * handleUncaught is called directly on the current thread, so no thread dies and no handler
     * needs installing.
     */
    @Test
    public void crashTakenByAReporterIsLeftWithoutReport() {
        Application app = RuntimeEnvironment.getApplication();
        CrashEnvironment env = new CrashEnvironment(app, null);
        ChainedCrashHandler chained = new ChainedCrashHandler();
        // A reporter whose onCrash returns true claims the crash.
        chained.crashReporter = new CrashReporter() {
            @Override
            public void flush() {
            }

            @Override
            public boolean onCrash(Thread th, Throwable ex) {
                return true;
            }
        };
        env.instance().add(chained);

        HandleResult result = new CrashHandler(app, env).handleUncaught(Thread.currentThread(), new RuntimeException());

        assertEquals(HandleResult.HANDLED, result);
        // File.list returns null when the path is not a readable directory, so not even an empty
        // cache directory was created.
        assertEquals(null, CacheFiles.getCacheDir(app, false).list());
    }

    @Test
    public void crashReportCarriesTheTraceAndTheRunsSession() {
        Application application = RuntimeEnvironment.getApplication();
        CrashEnvironment env = new CrashEnvironment(application, null);

        // buildReport only builds the report; nothing is thrown or installed.
        DialogHelper report = new CrashHandler(application, env).buildReport(Thread.currentThread(), new IllegalStateException("boom"));

        DialogHelper.MemoryStore store = (DialogHelper.MemoryStore) report.getStore();
        // The trace entry must hold the exception's class and message as a printed stack trace
        // shows them.
        assertTrue(store.getValue(app.crash.handler2.CrashReporter.keyMain).contains("IllegalStateException: boom"));
        // The session entry must equal the environment's own session id, and the entry on the next
        // line must equal the application's package name.
        assertEquals(env.getSessionId(), store.getValue(StringDecoder.decode(new byte[]{}, new byte[]{81, 64})));
        assertEquals(application.getPackageName(), store.getValue(StringDecoder.decode(new byte[]{}, new byte[]{18, 49})));
    }
}
