package Codec.AppContext.AppCore.codec;

import android.content.Context;

import app.codec2.TextCodec;

import java.nio.charset.StandardCharsets;

/**
 * The signed part of a push query: app key, time and the MD5 of key, time and the caller's
 * value, so the server can check the request came from this app. A guess: no file shows the signed
 * form, so the parameter names (appKey, time, sign) and the digest's order are this build's own.
 */
public final class RequestSigner {
    private static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {}

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String prefix, String appKey, String value) {
        long time = System.currentTimeMillis();
        String key = appKey == null ? "" : appKey;
        String digest = TextCodec.md5((key + time + (value == null ? "" : value)).getBytes(StandardCharsets.UTF_8));
        return (prefix == null ? "" : prefix) + "appKey=" + key + "&time=" + time + "&sign=" + digest;
    }
}
