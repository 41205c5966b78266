/*
 * Fills the request body for AdSlotConfig.getSdkVersion with the app id and session id from
 * EquitySession. The shared INSTANCE is passed to requestJson, whose invoke casts its argument to
 * JSONObject and returns Unit.
 */
package app.core.report.equitylog;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;

public final class SessionLogger extends Lambda implements Function1 {
    public static final SessionLogger INSTANCE = new SessionLogger();

    public SessionLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        put((JSONObject) obj);
        return Unit.INSTANCE;
    }

    /**
     * The values are read from the singleton each time this runs. A null value makes org.json's
     * put remove the key, so it is then absent from the body.
     */
    public final void put(JSONObject $receiver) {
        try {
            $receiver.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EquitySession.INSTANCE.getAppId());
            $receiver.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EquitySession.INSTANCE.getSessionId());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
