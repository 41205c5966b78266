/*
 * Sends three kinds of signed or session-bound requests through LazyKt.requestJson. Each call
 * pairs a lambda that fills the request JSON body with a parser from this package that converts
 * the response. All three requests read the app and session ids from the EquitySession singleton.
 * load signs six parameters and adds a JSON object of device and app fields, then posts to a
 * target taken from the ProfitLookup. getAppId2 signs the app id with a timestamp and posts to
 * codeTwo plus the session id. getSdkVersion posts the session fields to id and parses a
 * JSONArray.
 */
package app.core.report.equitylog;

import android.os.Build;

import com.brilaria.lazyprofit.bean.EquityLogId;

import java.util.Map;
import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;

import app.rules.RuleConfig;
import app.net.core.http.LazyKt;
import app.args.bundle.WxLog;
import app.profit.lookup.ProfitLookup;
import app.data.cache.model.EquityStatusInfo;
import app.codec.hash.RequestSigner2;

import app.util.codec.codec.codec.StringDecoder;

import app.cache.init.AppUtils;

public final class AdSlotConfig implements Callback2 {
    /**
     * Passed as the tag argument of every WxLog call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{121, -77});

    public String codeTwo;

    public String id;

    public ProfitLookup keyMain;

    static {
        StringDecoder.decode(new byte[]{15, -10}, new byte[]{59, -59});
        StringDecoder.decode(new byte[]{25, 5}, new byte[]{44, 55});
        StringDecoder.decode(new byte[]{95, 40}, new byte[]{106, 27});
    }

    /**
     * codeOne becomes id, the target of getSdkVersion, and codeThree becomes codeTwo, the prefix
     * in getAppId2. A null code becomes "" so the concatenation in getAppId2 never produces the
     * text "null".
     */
    public AdSlotConfig(ProfitLookup profitLookup, String codeOne, String codeTwo, String codeThree, String value, String name) {
        this.id = codeOne == null ? "" : codeOne;
        this.codeTwo = codeThree == null ? "" : codeThree;
        this.keyMain = profitLookup;
    }

    /**
     * Kotlin default-argument bridge: each set bit of i replaces the matching argument with null.
     * For example, i = 6 sets bits 2 and 4, which nulls str and str2, and the primary constructor
     * then stores "" in id.
     */
    public AdSlotConfig(ProfitLookup profitLookup, String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : profitLookup, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5);
    }

    /**
     * Returns null without sending anything when the session id is missing or empty. Otherwise it
     * returns what requestJson yields, with VersionFetcher parsing the response into a String.
     */
    @Override
    public String load(EquityStatusInfo actionData, String userId, Integer num, int i) {
        String channel;
        String deviceId;
        String name;
        try {
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{10, 31}) + actionData.getEquityName(), TAG);
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-51, 87}) + i, TAG);
            String appId = EquitySession.INSTANCE.getAppId();
            String sessionId = EquitySession.INSTANCE.getSessionId();
            if (sessionId != null && !sessionId.isEmpty()) {
                Pair[] keyValuePairArr = new Pair[6];
                keyValuePairArr[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{16, 12}), appId);
                keyValuePairArr[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{85, 110}), sessionId);
                keyValuePairArr[2] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{4, -62}), userId);
                String codeName = actionData.getEquityId();
                keyValuePairArr[3] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-112, 3}), codeName);
                // Captured once, so the timestamp that is signed is the same string that
                // ResultHandlerFactory copies into the body from params.
                String valueOf = String.valueOf(System.currentTimeMillis());
                keyValuePairArr[4] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{9, 57}), valueOf);
                String itemKey = StringDecoder.decode(new byte[]{}, new byte[]{20, 54});
                String value = actionData.getRemark();
                // A null remark becomes "" so every signed pair has a non-null value.
                if (value == null) {
                    value = "";
                }
                keyValuePairArr[5] = TuplesKt.to(itemKey, value);
                Map params = MapsKt.mutableMapOf(keyValuePairArr);
                // Sorting by natural String key order makes the signature input independent of the
                // order in which the pairs were inserted.
                String sign = RequestSigner2.createSign(MapsKt.toSortedMap(params));
                JSONObject headers = new JSONObject();
                String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Null falls back to "" because org.json's put with a null value removes the key
                // instead of storing it.
                if (AppUtils.getChannel() != null) {
                    channel = AppUtils.getChannel();
                } else {
                    channel = "";
                }
                headers.put(channelKey, channel);
                String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AppUtils.getDeviceId() != null) {
                    deviceId = AppUtils.getDeviceId();
                } else {
                    deviceId = "";
                }
                headers.put(deviceIdKey, deviceId);
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionCode());
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                String packageName = AppUtils.getContext().getPackageName();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), RuleConfig.INSTANCE.getName());
                ProfitLookup profitLookup = this.keyMain;
                // If there is no lookup or it returns null, the request target is "".
                if (profitLookup == null || (name = profitLookup.describe(actionData)) == null) {
                    name = "";
                }
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-25, -4}) + name + " ", TAG);
                // ResultHandlerFactory receives the same params map that was signed, so the body
                // carries exactly the signed values next to the signature.
                return LazyKt.requestJson(name, new ResultHandlerFactory(appId, sign, sessionId, userId, actionData, num, i, headers, params), VersionFetcher.INSTANCE);
            }
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-117, -16}), TAG);
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null when EquitySession reports empty, and otherwise returns the EquityLogId that
     * ResultCallback parses from the response.
     */
    @Override
    public EquityLogId getAppId2() {
        if (EquitySession.INSTANCE.isEmpty()) {
            WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            return null;
        }
        WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        String appId = EquitySession.INSTANCE.getAppId();
        // This one timestamp feeds both the signature and TimestampRecorder, so the signed value
        // and the body value match.
        final long rawOffset = System.currentTimeMillis();
        String sessionId = EquitySession.INSTANCE.getSessionId();
        // A null session id becomes "". For example, codeTwo "x" with a null session id targets
        // "x" rather than "xnull".
        if (sessionId == null) {
            sessionId = "";
        }
        WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, TAG);
        SortedMap sortParams = MapsKt.toSortedMap(MapsKt.mapOf(new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{-73, -70}), appId), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{93, 8}), String.valueOf(rawOffset))}));
        final String signature = RequestSigner2.createSign(sortParams);
        return LazyKt.requestJson(this.codeTwo + sessionId, new TimestampRecorder(rawOffset, signature, appId), ResultCallback.INSTANCE);
    }

    /**
     * The body holds only the current EquitySession fields written by SessionLogger, and
     * VipGoodsFetcher turns the response into a JSONArray.
     */
    @Override
    public JSONArray getSdkVersion() {
        return LazyKt.requestJson(this.id, SessionLogger.INSTANCE, VipGoodsFetcher.INSTANCE);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
