package app.client.core.core.account;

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
        AccountStore.clear(AppUtils.getContext());
    }
}
