package app.network.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.core.Converter;

/**
 * A converter that reads the answer's JSON into rootObject and hands on to readSection; subclasses
 * override readSection, or parse when they build their result otherwise.
 */
public abstract class BaseReader<T> implements Converter<T> {
    public final Context context;
    public JSONObject rootObject;

    public BaseReader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public T convert(boolean success, String source) throws ReadException {
        return parse(source);
    }

    public T parse(String rawData) throws ReadException {
        try {
            rootObject = rawData == null ? null : new JSONObject(rawData);
        } catch (JSONException e) {
            throw new ReadException(-4115, "");
        }
        return readSection(null);
    }

    public T readSection(String sectionName) throws ReadException {
        return null;
    }
}
