package app.network.client.request.http;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import app.codec2.TextCodec;

/**
 * The signature header of an account request: the MD5 of the session's token, cookie and user id,
 * followed by the request body when withBody is set. A guess: no file shows the signed form.
 */
public final class RequestSigner {
    private RequestSigner() {}

    public static String sign(Context context, String token, String cookie, String userId, String body, boolean withBody) {
        String content = token + cookie + userId + (withBody && body != null ? body : "");
        return TextCodec.md5(content.getBytes(StandardCharsets.UTF_8));
    }
}
