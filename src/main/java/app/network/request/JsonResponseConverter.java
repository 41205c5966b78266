/*
 * Turns a response body into a typed result in a fixed order. It parses the body as JSON, reads a
 * status code and a message under keys from StringDecoder, and stops on an error code. Only after
 * those checks does it hand the body to the subclass's codeTwo. The json, codeTwo and keyMain
 * fields hold the state of the latest convert call, so codeTwo can read the parsed object instead
 * of parsing again.
 */
package app.network.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.core.Converter;
import app.config3.AppConfig;
import app.util.codec.codec.codec.StringDecoder;

public abstract class JsonResponseConverter<T> implements Converter<T>
{
    public JSONObject json;
    public Context appContext;
    public int codeTwo;
    public String keyMain;

    public JsonResponseConverter(Context context)
    {
        // Keeps the application context rather than the one passed in, so the converter holds no
        // reference to a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public T convert(boolean flag, String body) throws ReadException
    {
        if (body == null || body.isEmpty())
        {
            // A null or empty body never reaches the JSON parser; it fails with code -4115.
            throw new ReadException(-4115, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try
        {
            json = new JSONObject(body);
            codeTwo = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -4112);
            keyMain = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only 0 or the -4112 default passes; for example, a code of 5 is reported to the
            // error listener and then thrown with the message.
            if (codeTwo != 0 && codeTwo != -4112)
            {
                if (AppConfig.getErrorListener() != null)
                {
                    AppConfig.getErrorListener().onError(appContext, codeTwo, keyMain);
                }
                // The listener is told first, so it sees every rejected code even though the
                // caller gets the exception.
                throw new ReadException(codeTwo, keyMain);
            }
        } catch (JSONException e) {
            // Malformed JSON maps to the same -4115 code as an empty body, but with an empty
            // message.
            throw new ReadException(-4115, "");
        }

        // Receives the raw body; the parsed object is already available in the json field.
        return codeTwo(body);
    }

    /**
     * Subclass hook that builds the result once the status checks have passed.
     */
    public abstract T codeTwo(String body) throws ReadException;
}
