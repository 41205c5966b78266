package app.http.support.support.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.config.ConfigRegistry;
import app.login.ui.ResponseHandler;
import app.prefs.migrate.DefaultAppInfo;

/** The sign-in page's phone login reports its start and, when the account server can't be reached, its failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginReportTest {

    @Test
    public void failedPhoneLoginIsReported() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        DefaultAppInfo.getInstance().init(app);
        List<Bundle> reports = new CopyOnWriteArrayList<>();
        CountDownLatch delivered = new CountDownLatch(2);
        ConfigRegistry.addListener(new ConfigRegistry.EventListener() {
            @Override
            public void onEvent(String id, int event, Bundle arg) {
                if (event == 84058229) {
                    reports.add(arg);
                    delivered.countDown();
                }
            }
        });

        ResponseHandler.Factory.create(app, ResponseHandler.TYPE_PHONE).login("1234", null);

        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(2, reports.size());
        // the report's keys are hidden and collide (one token), so the failure message is the value that stays
        assertTrue(reports.toString().contains("account server unavailable"));
    }
}
