package app.config.json;

import android.content.Context;

import org.json.JSONObject;

import app.net.api.core.model.SyncRecord;
import app.network.request.ReadException;

/**
 * An account answer's converter: parseResponse checks the answer (its JSON, result code and
 * message are kept here) and then collects the session's account details (SessionStore.parse).
 */
public abstract class ResponseCacheLoader extends SessionStore {
    public final int callbackUi;
    public JSONObject jsonObject;
    public int codeTwo;
    public String keyMain;

    public ResponseCacheLoader(Context context, int callbackUi) {
        super(context);
        this.callbackUi = callbackUi;
    }

    @Override
    public SyncRecord convert(boolean success, String source) throws ReadException {
        return parseResponse(success, source);
    }

    public abstract SyncRecord parseResponse(boolean fromCache, String rawData) throws ReadException;
}
