/*
 * Builds the body of the token request as a function object. It holds the caller's string and,
 * when invoked with a JSONObject, writes three entries: that string, the integer 1 and the
 * configured app id, each under a key from StringDecoder.
 */
package app.sdk.core.verify.core;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.sdk.core.core.AccountConfig;

import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment$1 extends Lambda implements Function1 {
    public final String $value;

    public BaseFragment$1(String str) {
        super(1);
        this.$value = str;
    }

    public final void putParams(JSONObject object) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{-75, -16});
        // If any put throws JSONException, the exception is printed and swallowed, so the
        // remaining puts are skipped and invoke still returns normally.
        try {
            String str = this.$value;
            object.put(key, str);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{22, 77}), AccountConfig.getInstance().getAppId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-JSONObject argument throws ClassCastException before anything is written.
        putParams((JSONObject) obj);
        return Unit.INSTANCE;
    }
}
