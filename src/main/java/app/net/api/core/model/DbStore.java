package app.net.api.core.model;

import android.content.Context;

import app.login.Launcher;
import app.net.request.core.Callback2;

/**
 * Client of the account server's bind/report request. Like app.login.Launcher, the server's address and fields are
 * hidden values of the app, so every call reports that the account server can't be reached.
 */
public final class DbStore {

    public final Context context;

    public DbStore(Context context) {
        this.context = context;
    }

    public void fetchPageWithFlag(int type, String token, String code, String openId, String unionId, String phone,
                                  String extra, Callback2<PageInfo> callback) {
        callback.onStart();
        callback.onFailure(Launcher.CODE_NO_SERVER, "account server unavailable");
        callback.onFinish();
    }
}
