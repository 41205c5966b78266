package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.account.data.AccountStore;
import app.login.ui.LoginListener;
import app.login.ui.ResponseHandler;
import app.net.api.core.model.SyncRecord;

/**
 * The sign-in page (LoginActivity) can't be built here: its colours are hidden strings. This follows what its login
 * button does: the phone handler with the typed code, against an account server that can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneSignInTest {

    @Test
    public void phoneCodeSignInReportsFailureAndSavesNoAccount() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> steps = new ArrayList<>();
        ResponseHandler handler = ResponseHandler.Factory.create(app, ResponseHandler.TYPE_PHONE);
        handler.login("123456", new LoginListener() {
            public void onPreLogin(int r) { steps.add("pre" + r); }
            public void onPrePrepare(int r) { steps.add("prepare" + r); }
            public void onPrepareFinish() { steps.add("finish"); }
            public void onLoginSuccess(SyncRecord user) { steps.add("ok"); }
            public void onLoginFailed(int c, String text) { steps.add("failed" + c); }
        });

        assertEquals(List.of("prepare8", "pre8", "failed-101"), steps);
        assertNull(AccountStore.load(app));
    }
}
