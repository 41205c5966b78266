package app.client.core.core.account;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import app.cache.init.AppUtils;

/**
 * The signed-in state the network layer reads: the session token kept in the app's preferences.
 * Signed in means a token is stored; logout drops it.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String PREFS = "login_session";
    private static final String KEY_TOKEN = "token";

    public static LoginManager current() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String token() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public boolean isLogin() {
        String token = token();
        return token != null && !token.isEmpty();
    }

    /**
     * Runs onLogin when signed in. No sign-in flow reports back to this class, so otherwise onCancel runs.
     */
    public void requireLogin(boolean force, Function0<?> onLogin, Function0<?> onCancel) {
        if (isLogin()) {
            onLogin.invoke();
        } else {
            onCancel.invoke();
        }
    }

    public void logout() {
        prefs().edit().remove(KEY_TOKEN).apply();
    }
}
