/*
 * Starts a WeChat payment from a TextRecord. pay stores the caller's ResultListener in a static
 * field, passes the record's first value and codeTwo to Callback2, and registers an IWXAPI with
 * the first value as the app id. If WeChat is installed, it sends a PayReq built by buildPayReq.
 * buildPayReq fills a sorted TreeMap with the app id, prepay id, partner id, a fixed value, the
 * timestamp and a nonce, then signs it with RequestSigner2.createSign. When WeChat is missing or a
 * step throws, the optional AdSlotConfig is told instead.
 */
package pay.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import app.codec.hash.RequestSigner2;
import app.data.cache.model.TextRecord;
import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.WxLog;

/**
 * Builds and sends WeChat pay requests.
 */
public final class AdNetworkSlot {

    public static final AdNetworkSlot INSTANCE = new AdNetworkSlot();
    /**
     * Static, so every caller shares the listener from the latest pay call, and each call replaces
     * it; it may be null.
     */
    public static ResultListener listener;

    public final PayReq buildPayReq(TextRecord confirmSession) {
        // Seconds since the epoch as a decimal string. The same string goes into both the signed
        // map and the request, so the two agree.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String str = RequestSigner2.randomNonce();
        String prepayId = confirmSession.getFourth();
        // TreeMap keeps its entries sorted by key, which gives createSign a fixed order; a key put
        // twice keeps only its last value.
        TreeMap<String, String> treeMap = new TreeMap<>();
        String first = confirmSession.getFirst();
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prepayId);
        String testMd5 = confirmSession.getPartnerId();
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMd5);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        Callback2.INSTANCE.setPrepayId(prepayId);
        PayReq payReq = new PayReq();
        payReq.appId = confirmSession.getFirst();
        payReq.nonceStr = str;
        payReq.packageValue = StringDecoder.decode(new byte[]{}, new byte[]{-124, 7});
        payReq.partnerId = confirmSession.getPartnerId();
        payReq.prepayId = prepayId;
        // The signature covers every entry put above, so the map must be complete before this
        // call.
        payReq.sign = RequestSigner2.createSign(treeMap);
        payReq.timeStamp = timeStamp;
        return payReq;
    }

    public final void pay(Context ctx, TextRecord confirmSession, AdSlotConfig flightAction, ResultListener authListener) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(confirmSession, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + confirmSession, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Set before any check, so the stored listener is replaced even when WeChat turns out to
        // be missing or an error follows.
        listener = authListener;
        Callback2.INSTANCE.setAppId(confirmSession.getFirst());
        Callback2.INSTANCE.setCodeTwo(confirmSession.getCodeTwo());
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, confirmSession.getFirst(), false);
        api.registerApp(confirmSession.getFirst());
        // Exceptions from the install check, building, logging or sending become onError;
        // createWXAPI and registerApp run outside this try.
        try {
            if (api.isWXAppInstalled()) {
                PayReq payReq = buildPayReq(confirmSession);
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.partnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.prepayId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.nonceStr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                api.sendReq(payReq);
                // Returning here means the not-installed callback below runs only when
                // isWXAppInstalled is false.
                return;
            }
            if (flightAction != null) {
                flightAction.onNotInstalled();
            }
        } catch (Exception e) {
            if (flightAction != null) {
                flightAction.onError();
            }
        }
    }

    public final ResultListener getListener() {
        return listener;
    }
}
