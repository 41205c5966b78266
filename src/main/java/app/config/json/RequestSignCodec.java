/*
 * Rewrites an outgoing okhttp request: it signs the request with the account details from a
 * SyncRecord and sets a user-agent header. Without a record, or when a signature can't be made, it
 * returns null instead of a request. A body is read into an okio Buffer as text and passed with
 * the account details to RequestSigner.sign. Requests without a body use a fixed prefix plus the
 * cookie.
 */
package app.config.json;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.network.request.ResponseBodyReader;
import app.network.client.request.http.RequestSigner;
import app.push.encoding.UserAgent;
import app.net.api.core.model.SyncRecord;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Web request header information processing
 */
public class RequestSignCodec extends ResponseBodyReader {

    public Context context;

    public SyncRecord syncRecord;

    public RequestSignCodec(Context context, SyncRecord syncRecord) {
        // Keeps the application context, so this object holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.syncRecord = syncRecord;
    }

    @Override
    public String keyMain(String rawData) {
        // Always null: this reader derives no key from response text.
        return null;
    }

    @Override
    public Request decode(Request request) {
        Request.Builder builder = request.newBuilder();
        // A missing record ends the same way as a failed signature below, with null.
        if (syncRecord == null) {
            return null;
        }
        String cookie = syncRecord.cookie;
        String token = syncRecord.token;
        String userId = syncRecord.userId;
        // The signature header is only added when all account details are present
        if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(userId)) {
            String sign = null;
            RequestBody body = request.body();
            if (body == null) {
                // A request without a body is signed with the cookie alone, not through
                // RequestSigner.
                sign = StringDecoder.decode(new byte[]{}, new byte[]{-103, 73}) + cookie;
            } else {
                try {
                    Buffer buffer = new Buffer();
                    // The body is copied into a Buffer only to read it as text; the request still
                    // sends its own body.
                    body.writeTo(buffer);
                    Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MediaType contentType = body.contentType();
                    // A charset named in the body's content type overrides the default.
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    sign = RequestSigner.sign(context, token, cookie, userId,
                            buffer.readString(charset), true);
                } catch (Exception e) {
                    // sign stays null and the request is dropped below
                }
            }
            // Null or empty, whether from an exception or from RequestSigner, drops the request.
            if (TextUtils.isEmpty(sign)) {
                return null;
            }
            builder.header(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sign);
        }
        // The user agent is set on every request that gets this far, so one without account
        // details still leaves with this header alone.
        String agent = UserAgent.getUserAgent();
        builder.header(StringDecoder.decode(new byte[]{}, new byte[]{}), agent);
        return builder.build();
    }
}
