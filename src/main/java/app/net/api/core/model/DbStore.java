package app.net.api.core.model;

import android.content.Context;

import app.config.json.JsonConfigReader;
import app.login.Launcher;
import app.net.request.core.RequestCallback;

/**
 * Client of the account server's bind/report request: posted like app.login.Launcher's requests, its answer read by
 * app.config.json.JsonConfigReader.
 */
public final class DbStore {

    public final Context context;

    public DbStore(Context context) {
        this.context = context;
    }

    public void fetchPageWithFlag(int type, String token, String code, String openId, String unionId, String phone,
                                  String extra, RequestCallback<PageInfo> callback) {
        Launcher.post(context, new JsonConfigReader(context), callback, String.valueOf(type), token, code, openId, unionId,
                phone, extra);
    }
}
