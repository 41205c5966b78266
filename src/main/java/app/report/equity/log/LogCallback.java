/*
 * Holds the values of one page request from EquityLogRequest.fetchLogs. When requestJson invokes
 * it with a JSONObject, it writes those values into that object as body fields. invoke casts its
 * argument to JSONObject, so an argument of any other type raises ClassCastException. Exceptions
 * from put leave fill unchanged through sneakyThrow.
 */
package app.report.equity.log;

import org.json.JSONObject;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LogCallback extends Lambda
        implements Function1 {
    /**
     * Milliseconds captured in fetchLogs, the same value that went into the signed map.
     */
    public final long val$keyMain;
    public final String val$sign;
    public final String val$token;
    public final String val$userId;
    public final int val$page;
    public final int val$pageSize;
    public final String val$channel;

    public LogCallback(long keyMain, String sign, String token, String userId, int page, int pageSize, String channel) {
        super(1);
        this.val$keyMain = keyMain;
        this.val$sign = sign;
        this.val$token = token;
        this.val$userId = userId;
        this.val$page = page;
        this.val$pageSize = pageSize;
        this.val$channel = channel;
    }

    public final void fill(JSONObject jSONObject) {
        try {
        Intrinsics.checkNotNull(jSONObject, StringDecoder.decode(new byte[]{-114, -84}, new byte[]{}));
        // The first field is always an empty string, as is the first entry listed in the signed
        // map.
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$keyMain);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$sign);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$token);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$userId);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$page);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$pageSize);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$channel);
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only lets the catch block end in a
            // statement that Java accepts as completing abruptly.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
