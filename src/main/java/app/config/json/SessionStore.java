package app.config.json;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.network.request.ReadException;
import app.network.request.BaseReader;
import app.net.api.core.model.SyncRecord;
import app.network.client.request.handler.SessionManager;
import app.account.data.AccountStore;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Collects the account details of the current session
 */
public class SessionStore extends BaseReader<SyncRecord> {


    public SessionStore(Context context) {
        super(context);
    }

    @Override
    public SyncRecord parse(String rawData) throws ReadException {
        SyncRecord syncRecord = new SyncRecord();
        Map<String, String> headers = SessionManager.getInstance().getHeaders();
        if (headers != null) {
            syncRecord.cookie = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String userId = SessionManager.getInstance().getUserId();
        String token = SessionManager.getInstance().getToken();
        if (!TextUtils.isEmpty(userId)) {
            syncRecord.userId = userId;
        }
        if (token == null) {
            SyncRecord recordBase = AccountStore.load(context);
            if (recordBase != null) {
                if (recordBase.token != null) {
                    token = recordBase.token;
                }
            }
        }
        syncRecord.token = token;
        return syncRecord;
    }
}
