package app.client.core.core.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.vallarel.photo.ai.func.login.LoginActivity;

import kotlin.jvm.functions.Function0;

import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.net.api.core.model.SyncRecord;

/**
 * The signed-in state the network layer reads: the session token of the account that the sign-in saved
 * (AccountStore). Signed in means a token is stored; logout drops the account.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager current() {
        return INSTANCE;
    }

    public String token() {
        SyncRecord record = AccountStore.load(AppUtils.getContext());
        return record == null ? null : record.token;
    }

    public boolean isLogin() {
        String token = token();
        return token != null && !token.isEmpty();
    }

    /**
     * Runs onLogin when signed in. Otherwise, with force, opens the login page and, when it closes, runs onLogin if the
     * user signed in there and onCancel if not; without force, onCancel runs.
     */
    public void requireLogin(boolean force, Function0<?> onLogin, Function0<?> onCancel) {
        if (isLogin()) {
            onLogin.invoke();
        } else if (force) {
            Application app = (Application) AppUtils.getContext().getApplicationContext();
            app.registerActivityLifecycleCallbacks(new LoginResult(app, onLogin, onCancel));
            app.startActivity(LoginActivity.Companion.intent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            onCancel.invoke();
        }
    }

    /** Waits for the login page to close, then reports whether the user signed in. */
    private final class LoginResult implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private final Function0<?> onLogin;
        private final Function0<?> onCancel;

        LoginResult(Application app, Function0<?> onLogin, Function0<?> onCancel) {
            this.app = app;
            this.onLogin = onLogin;
            this.onCancel = onCancel;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof LoginActivity) {
                app.unregisterActivityLifecycleCallbacks(this);
                if (isLogin()) onLogin.invoke(); else onCancel.invoke();
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    }

    public void logout() {
        AccountStore.clear(AppUtils.getContext());
    }
}
