/*
 * Checks a raw account answer before parsing. Empty text or unreadable JSON throws ReadException
 * -4115. Any result code other than 0 or the default -4112 throws with the answer's own message.
 * Only an answer that passes is handed to parse. The JSON object, code and message stay in the
 * fields inherited from ResponseCacheLoader.
 */
package app.config.json;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.json.ResponseCacheLoader;
import app.network.request.ReadException;
import app.net.api.core.model.SyncRecord;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Request return data processing:
 * checks the result code of the returned data, then parses it
 */
public class AccountResponseConverter extends ResponseCacheLoader {

    public AccountResponseConverter(Context context, int callbackUi) {
        super(context, callbackUi);
    }

    @Override
    public SyncRecord parseResponse(boolean fromCache, String rawData) throws ReadException {
        // Null and empty text are rejected before any JSON parsing.
        if (rawData == null || rawData.isEmpty()) {
            throw new ReadException(-4115, StringDecoder.decode(new byte[]{}, new byte[]{0x50, 0x56}));
        }
        try {
            jsonObject = new JSONObject(rawData);
            // -4112 is the value used when the code field is missing. It passes the check below,
            // so an answer with no code is parsed like a successful one.
            codeTwo = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -4112);
            keyMain = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For example code 0 or a missing code go on to parse, while code 5 throws
            // ReadException(5, message).
            if (codeTwo != 0 && codeTwo != -4112) {
                throw new ReadException(codeTwo, keyMain);
            }
        } catch (JSONException e) {
            throw new ReadException(-4115, "");
        }
        // Parses rawData again instead of reusing jsonObject.
        return parse(rawData);
    }
}
