/*
 * Converts a response body to a String using the same checks as JsonResponseConverter. An empty
 * body or malformed JSON fails with -4115. A status code other than 0 or the -4112 default goes to
 * the AppConfig error listener and is then thrown. A body that passes yields one string field of
 * the parsed object.
 */
package app.network.request;

import android.content.Context;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.core.Converter;
import app.config3.AppConfig;
import app.util.codec.codec.codec.StringDecoder;

public class StringResponseConverter implements Converter<String>
{
    public JSONObject json;
    public Context appContext;
    public int codeTwo;
    public String keyMain;

    public StringResponseConverter(Context context)
    {
        this.appContext = context.getApplicationContext();
    }

    @Override
    @CallSuper
    public String convert(boolean flag, String body) throws ReadException
    {
        if (body == null || body.isEmpty())
        {
            throw new ReadException(-4115, StringDecoder.decode(new byte[]{}, new byte[]{42, 58}));
        }

        try {
            json = new JSONObject(body);
            // A missing or non-numeric code becomes -4112, which the check below treats as
            // success.
            codeTwo = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -4112);
            keyMain = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (codeTwo != 0 && codeTwo != -4112)
            {
                if (AppConfig.getErrorListener() != null)
                {
                    AppConfig.getErrorListener().onError(appContext, codeTwo, keyMain);
                }
                // ReadException carries the server's code and message to the caller after the
                // listener has been notified.
                throw new ReadException(codeTwo, keyMain);
            }
        } catch (JSONException e) {
            throw new ReadException(-4115, "");
        }
        // Dispatches to the method below; at this point json has just been set from the body.
        return codeTwo(body);
    }

    public String codeTwo(String body) throws ReadException
    {
        // After convert, json is always set, so this returns the decoded key's value, or "" when
        // the key is absent; the raw body comes back only if the method is called before any
        // successful parse.
        return (json != null) ? json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : body;
    }
}
