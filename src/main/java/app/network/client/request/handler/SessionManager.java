package app.network.client.request.handler;

import java.util.Collections;
import java.util.Map;

import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.net.api.core.model.SyncRecord;

/**
 * The current account session of the network client: the signed-in account's id and token as the
 * sign-in saved them. This app keeps no response headers for the session, so getHeaders is empty.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {}

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getUserId() {
        SyncRecord record = AccountStore.load(AppUtils.getContext());
        return record == null ? null : record.userId;
    }

    public String getToken() {
        SyncRecord record = AccountStore.load(AppUtils.getContext());
        return record == null ? null : record.token;
    }
}
