/*
 * Carries one order report from EquityLogRequest.buildOrderLog and writes it into the JSONObject
 * that requestJson passes to invoke. Besides the signed time, the signature and the token, it adds
 * the order's channel id and order id. These are read from the VipOrder when fill runs, not at
 * construction, so changes made to that object in between show up in the body. Exceptions from put
 * are not wrapped and leave through sneakyThrow.
 */
package app.report.equity.log;

import com.brilaria.lazyprofit.bean.VipOrder;

import org.json.JSONObject;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OrderLogCallback extends Lambda
        implements Function1 {
    public final long val$keyMain;
    public final String val$sign;
    public final String val$token;
    /**
     * Kept as a reference. buildOrderLog null-checks it, so fill can call its getters.
     */
    public final VipOrder val$order;
    public final String val$label;
    public final String val$detail;
    public final String val$note;
    public final int val$amount;
    public final String val$extra;


    public OrderLogCallback(long keyMain, String sign, String token, VipOrder vipOrder,
                            String label, String detail, String note, int amount, String extra) {
        super(1);
        this.val$keyMain = keyMain;
        this.val$sign = sign;
        this.val$token = token;
      this.val$order = vipOrder;
        this.val$label = label;
        this.val$detail = detail;
        this.val$note = note;
        this.val$amount = amount;
        this.val$extra = extra;
    }

    public final void fill(JSONObject jSONObject) {
      try {
       Intrinsics.checkNotNull(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{-64, -15}));
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$keyMain);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$sign);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$token);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$order.getChannelId());
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$order.getOrderId());
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$label);
       jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$detail);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$note);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$amount);
        // A fixed integer 6 is sent with every order report, whatever the arguments.
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.val$extra);
        } catch (Throwable e) {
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
        // The cast is unchecked, so the original exception type reaches the caller of invoke
        // without being wrapped.
        throw (T) thrown;
    }
}
