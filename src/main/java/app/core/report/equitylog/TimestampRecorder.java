/*
 * Fills the request body for AdSlotConfig.getAppId2 with the timestamp, signature and app id that
 * were captured when the signature was computed, so the body matches what was signed.
 */
package app.core.report.equitylog;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;

public final class TimestampRecorder extends Lambda implements Function1 {
    public final String $appId;
    public final long $name;
    public final String $sign;

    /**
     * Arguments arrive in the order timestamp, signature, app id. The long timestamp is stored in
     * $name.
     */
    public TimestampRecorder(long j, String str, String str2) {
        super(1);
        this.$name = j;
        this.$sign = str;
        this.$appId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        put((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void put(JSONObject append) {
        try {
            // Written as a JSON number, although it was signed as its decimal string.
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$name);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$sign);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
