/*
 * Turns a parsed response into an AuthResult using one shared, stateless function object. From a
 * JSONObject it reads an int, a string and a raw value under decoded keys; for any other input it
 * returns null.
 */
package app.sdk.core.verify.core;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.wxlogin.model.AuthResult;

import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment$2 extends Lambda<AuthResult> implements Function1<Object, AuthResult> {
    public static final BaseFragment$2 INSTANCE = new BaseFragment$2();

    public BaseFragment$2() {
        super(1);
    }

    @Override
    public final AuthResult invoke(Object obj) {
        AuthResult authResult;
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            // The opt-style reads give 0, an empty string or null for missing keys, so a malformed
            // JSONObject still yields an AuthResult instead of throwing.
            int optInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object opt = jSONObject.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            authResult = new AuthResult(optInt, opt, null, optString, 4, null);
        } else {
            // Any non-JSONObject input, including null, produces null.
            authResult = null;
        }
        return authResult;
    }
}
