/*
 * Checks under Robolectric that an account saved as a SyncRecord, either through the record's own
 * save or through AccountStore, is what AccountConfigImpl and LoginManager.current() report. Login
 * type 8 counts as a member sign-in and can be undone by LoginManager's logout, while type 3 is
 * signed in but not a member. Each test calls AppUtils.init with the Robolectric application
 * before it touches the stores.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.cache.model.login.AccountConfigImpl;
import app.client.core.core.account.LoginManager;
import app.net.api.core.model.SyncRecord;

/** The account a sign-in saves is the one the account config and the network layer see, until sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedInAccountTest {

    /**
     * Builds a record whose code field carries the login type; the user id and token are fixed so
     * the assertions can compare against them.
     */
    private static SyncRecord account(int loginType) {
        SyncRecord record = new SyncRecord();
        record.code = loginType;
        record.userId = "u7";
        record.token = "tok";
        return record;
    }

    @Test
    public void aPhoneSignInIsAMemberUntilSignOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // The config is created before the save, so the assertions show that it reads the stored
        // account when asked, not only when it is constructed.
        AccountConfigImpl config = new AccountConfigImpl();
        // Both the receiver and the argument are built with type 8, so whichever record ends up
        // stored gives the same expected values.
        account(8).save(app, account(8));

        assertTrue(config.isMemberLoggedIn());
        assertEquals("u7", config.getUserId());
        assertEquals("tok", LoginManager.current().token());

        // Signing out through LoginManager must also clear what AccountConfigImpl reports, so both
        // are checked afterwards.
        LoginManager.current().logout();
        assertFalse(config.isLoggedIn());
        assertFalse(LoginManager.current().isLogin());
    }

    @Test
    public void otherLoginTypesAreSignedInButNoMember() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // This test goes through AccountStore instead of the record's save method, and it builds
        // the config after the save.
        AccountStore.save(app, account(3));
        AccountConfigImpl config = new AccountConfigImpl();
        assertTrue(config.isLoggedIn());
        // Type 3 is signed in, but only type 8 counts as a member here.
        assertFalse(config.isMemberLoggedIn());
    }
}
