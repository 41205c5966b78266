package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.config.ConfigRegistry;
import app.http.cookie.RemoteConfig;
import app.prefs.migrate.DefaultAppInfo;
import app.login.ui.LoginListener;
import app.login.ui.ResponseHandler;
import app.net.api.core.model.SyncRecord;
import app.util.codec.codec.codec.StringDecoder;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The sign-in page (LoginActivity) can't be built here: its colours are hidden strings. This follows what its login
 * button does: the phone handler with the typed code, whose request (app.login.Launcher) goes through the request
 * framework to the account server at the shipped address; the framework stops at its hidden charset name as it is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneSignInTest {

    @Test
    public void phoneCodeSignInStopsAtTheFrameworksHiddenCharsetAndSavesNoAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start(HttpUrl.get(RemoteConfig.getInstance(app).getHost()).port());
        AppUtils.init(app);
        DefaultAppInfo.getInstance().init(app);
        List<Bundle> reports = new CopyOnWriteArrayList<>();
        CountDownLatch delivered = new CountDownLatch(2);
        ConfigRegistry.addListener(new ConfigRegistry.EventListener() {
            @Override
            public void onEvent(String id, int event, Bundle arg) {
                if (event == 84058229) { // the login reporter's event (app.http.support.support.http.LoginReporter)
                    reports.add(arg);
                    delivered.countDown();
                }
            }
        });
        List<String> steps = new ArrayList<>();
        ResponseHandler handler = ResponseHandler.Factory.create(app, ResponseHandler.TYPE_PHONE);
        handler.login("123456", new LoginListener() {
            public void onPreLogin(int r) { steps.add("pre" + r); }
            public void onPrePrepare(int r) { steps.add("prepare" + r); }
            public void onPrepareFinish() { steps.add("finish"); }
            public void onLoginSuccess(SyncRecord user) { steps.add("ok"); }
            public void onLoginFailed(int c, String text) { steps.add("failed" + c + " " + text); }
        });

        // the failure's text is the framework's stop: the hidden charset name it can't look up
        assertEquals(List.of("prepare8", "pre8", "finish", "failed-101 " + StringDecoder.decode(new byte[]{}, new byte[]{})), steps);
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        server.shutdown();
        assertNull(AccountStore.load(app));
        // start and failure are reported (a report is sampled by device bucket: the empty test device id is in the lowest
        // bucket)
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(2, reports.size());
    }
}
