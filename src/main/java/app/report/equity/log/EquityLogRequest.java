/*
 * Builds two signed requests through LazyKt.requestJson. fetchLogs asks codeTwo for one page of
 * VipOrder records, and buildOrderLog sends one order's details to codeOne followed by the user
 * id. Both read the current time, the login token and the host user id, put them into a sorted
 * map, and sign that map with RequestSigner2.createSign. They then pass the signature and the raw
 * values to a callback object that fills the JSON body, and a shared parser instance reads the
 * response.
 */
package app.report.equity.log;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.SortedMap;

import app.client.core.core.account.LoginManager;
import base.sdk.config.AppCoreConfig;
import app.net.core.http.LazyKt;
import app.data.cache.model.EquityFlagInfo;
import app.codec.hash.RequestSigner2;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EquityLogRequest {

    /**
     * Both codes become the first argument of requestJson. The constructor turns null into an
     * empty string, so the concatenation in buildOrderLog never produces the text "null".
     */
    public String codeOne;
    public String codeTwo;

    public EquityLogRequest(String codeOne, String codeTwo) {
        this.codeOne = codeOne != null ? codeOne : "";
        this.codeTwo = codeTwo != null ? codeTwo : "";
    }

    // Bit 1 and bit 2 of the mask select the default value for the first and second argument.
    public EquityLogRequest(String codeOne, String codeTwo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps codeOne and passes null for codeTwo, which the main
        // constructor then replaces with an empty string.
        this((mask & 1) != 0 ? null : codeOne, (mask & 2) != 0 ? null : codeTwo);
    }

    /**
     * Returns whatever requestJson returns for this continuation. The channel goes only into the
     * body, not into the signed map.
     */
    public Object fetchLogs(int page, int pageSize, String channel, Continuation<? super ReturnPageData<VipOrder>> continuation) {
        final long timestamp = System.currentTimeMillis();
        final String token = LoginManager.current().token();
        final String userId = AppCoreConfig.Companion.getInstance().getHostConfig().getUserId();
        // sortedMapOf orders the entries by key, so the signature does not depend on the order in
        // which they are listed. A null user id becomes an empty string here and in the callback,
        // so the signed value and the sent value agree.
        SortedMap map = MapsKt.sortedMapOf(new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{93, 18}), ""), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-33, -126}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-120, -119}), token), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{36, -18}), userId != null ? userId : ""), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-32, 110}), String.valueOf(page)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-54, 37}), String.valueOf(pageSize))});
        final String signParams = RequestSigner2.createSign(map);
        return LazyKt.requestJson(codeTwo, new LogCallback(timestamp, signParams, token, userId != null ? userId : "", page, pageSize, channel), VipOrderPageParser.keyMain);
    }

    public EquityFlagInfo buildOrderLog(VipOrder vipOrder, String label, String detail, String note, int amount, String extra) {
        Intrinsics.checkNotNull(vipOrder, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(label, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(detail, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(note, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(extra, StringDecoder.decode(new byte[0], new byte[0]));
        final long timestamp = System.currentTimeMillis();
        final String token = LoginManager.current().token();
        final String userId = AppCoreConfig.Companion.getInstance().getHostConfig().getUserId();

        // Only the time, token and user id are signed here. The order fields go into the body
        // built by OrderLogCallback without being signed.
        SortedMap map = MapsKt.sortedMapOf(new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-125, 45}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{0, -79}), token), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-106, -4}), userId != null ? userId : "")});
        final String reserveNew = RequestSigner2.createSign(map);
        // The timestamp is captured once, so the value sent in the body is the same one that went
        // into the signature.
        return LazyKt.requestJson(codeOne + (userId != null ? userId : ""), new OrderLogCallback(timestamp, reserveNew, token, vipOrder, label, detail, note, amount, extra), EquityFlagParser.keyMain);
    }


}
