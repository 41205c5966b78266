package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.core.startup.slots.InstanceFactory;
import app.cache3.DialogHelper;
import app.crash.handler2.ChainedCrashHandler;
import app.model.PageState;
import app.monitor.support.AdSlotConfig;
import app.monitor.support.CrashReporter;
import app.monitor.support.CrashHandler.HandleResult;
import app.util.codec.codec.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtCrashIsKeptAsReportAndHandedToTheRecoveryService() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler.initialized = false;
        AdSlotConfig.init(app, new InstanceFactory(app));

        HandleResult result = CrashHandler.instance.handleUncaught(Thread.currentThread(), new IllegalStateException("boom"));

        assertEquals(HandleResult.UNHANDLED, result);
        File[] kept = CacheFiles.getCacheDir(app, false).listFiles();
        assertEquals(1, kept.length);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), started.getComponent().getClassName());
        android.os.Bundle extras = started.getExtras();
        PageState state = (PageState) extras.get(extras.keySet().iterator().next());
        assertTrue(new File(state.diskCache.getCacheDirectory(), "report.ser").length() > 0);
        assertEquals(kept[0].getName(), state.diskCache.getCacheDirectory().getName());
        assertEquals(app.getPackageName() + "/self", state.url);
    }

    @Test
    public void crashTakenByAReporterIsLeftWithoutReport() {
        Application app = RuntimeEnvironment.getApplication();
        CrashEnvironment env = new CrashEnvironment(app, null);
        ChainedCrashHandler chained = new ChainedCrashHandler();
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
        assertEquals(null, CacheFiles.getCacheDir(app, false).list());
    }

    @Test
    public void crashReportCarriesTheTraceAndTheRunsSession() {
        Application application = RuntimeEnvironment.getApplication();
        CrashEnvironment env = new CrashEnvironment(application, null);

        DialogHelper report = new CrashHandler(application, env).buildReport(Thread.currentThread(), new IllegalStateException("boom"));

        DialogHelper.MemoryStore store = (DialogHelper.MemoryStore) report.getStore();
        assertTrue(store.getValue(app.crash.handler2.CrashReporter.keyMain).contains("IllegalStateException: boom"));
        assertEquals(env.getSessionId(), store.getValue(StringDecoder.decode(new byte[]{}, new byte[]{81, 64})));
        assertEquals(application.getPackageName(), store.getValue(StringDecoder.decode(new byte[]{}, new byte[]{18, 49})));
    }
}
