package app.login;

import android.content.Context;

import app.net.request.core.Callback2;

/**
 * Client of the account server's sign-in requests (by secret key, by token/code, by id). The server's addresses and
 * fields are hidden values of the app, so no request can be sent here: every call reports that the account server
 * can't be reached, and the sign-in page shows its failure message.
 */
public final class Launcher {

    public static final int CODE_NO_SERVER = -100;

    public final Context context;

    public Launcher(Context context) {
        this.context = context;
    }

    public <T> void queryData(String secretKey, String type, Callback2<T> callback) {
        unreachable(callback);
    }

    public <T> void fetchPage(String token, int type, Callback2<T> callback) {
        unreachable(callback);
    }

    public <T> void load(String id, String type, Callback2<T> callback) {
        unreachable(callback);
    }

    private static <T> void unreachable(Callback2<T> callback) {
        callback.onStart();
        callback.onFailure(CODE_NO_SERVER, "account server unavailable");
        callback.onFinish();
    }
}
