/*
 * Fills the request body for AdSlotConfig.load with values captured when the request was built:
 * the app id, signature, session id, user id, equity id, data type, an optional flag value, a
 * fresh timestamp and the nested device object, followed by every signed parameter. invoke casts
 * its argument to JSONObject, delegates to put and returns Unit.
 */
package app.core.report.equitylog;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.data.cache.model.EquityStatusInfo;

import app.util.codec.codec.codec.StringDecoder;

public final class ResultHandlerFactory extends Lambda implements Function1 {
    public final EquityStatusInfo $actionData;
    public final Integer $dataType;
    public final int $flags;
    public final Map<String, String> $map;
    public final JSONObject $object;
    public final String $keyMain;
    public final String $appId;
    public final String $tag;
    public final String $value;

    /**
     * In AdSlotConfig.load, str is the signature, str2 the session id and str3 the user id. They
     * are stored in $keyMain, $tag and $value respectively.
     */
    public ResultHandlerFactory(String appId, String str, String str2, String str3, EquityStatusInfo actionData, Integer num, int i, JSONObject jSONObject, Map<String, String> map) {
        super(1);
        this.$appId = appId;
        this.$keyMain = str;
        this.$tag = str2;
        this.$value = str3;
        this.$actionData = actionData;
        this.$dataType = num;
        this.$flags = i;
        this.$object = jSONObject;
        this.$map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-JSONObject argument fails here with a ClassCastException.
        put((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void put(JSONObject append) {
        try {
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$keyMain);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$tag);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$value);
            String codeName = this.$actionData.getEquityId();
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), codeName);
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$dataType);
            // -1 means no flag, and the key is then left out of the body entirely.
            if (this.$flags != -1) {
                append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$flags);
            }
            // A fresh long time taken when the body is filled, separate from the string timestamp
            // that was signed and sits in $map.
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            append.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$object);
            // Written last, so any signed parameter whose key matches an earlier one overwrites
            // that value.
            for (Map.Entry<String, String> entry : this.$map.entrySet()) {
                append.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
