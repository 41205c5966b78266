/*
 * Sends report events. Each method without a mask argument checks its non-null parameters, fills
 * one builder (BasicEvent, EventData, ArgsBuilder, BundleArgs or ArticleBundleBuilder) with its
 * arguments and decoded constant strings, then calls build().report(). The methods that take an
 * int mask and a trailing Object forward to a sibling method, swapping chosen arguments for an
 * empty string (or null for the equity list) when the matching bit is set. SEED, codeTwo, keyMain
 * and TAG are decoded once when the class loads and shared by several methods. Most methods also
 * send the host from AppInitializer.TAG's registry as the version.
 */
package app.core.common.report;

import app.ads.ui.banner.AppInitializer;
import app.args.bundle.ArgsBuilder;
import app.args.bundle.ArticleBundleBuilder;
import app.core.common.bundle.BasicEvent;
import app.args.bundle.BundleArgs;
import app.args.bundle.EventData;
import app.core.common.bundle.EventLog;
import app.rules.RuleConfig;
import app.core.common.state.KeyHolder;
import com.brilaria.lazyprofit.bean.Equity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static app.util.codec.codec.codec.StringDecoder.decode;

public final class StringDecoder {
    /**
     * reportFour and reportTwelve compare level with this value to decide whether the message is
     * blanked.
     */
    public static final String SEED = decode(new byte[] {}, new byte[] {-113, 65});
    public static final String codeTwo = decode(new byte[] {}, new byte[] {-36, 78});
    public static final String keyMain = decode(new byte[] {}, new byte[] {-59, 23});
    /**
     * reportFourteen compares the event with this value to choose its level and body when there
     * are no equities.
     */
    public static final String TAG = decode(new byte[] {}, new byte[] {59, -78});

    static {
        // The results of these decodes are not kept.
        decode(new byte[] {}, new byte[] {33, -44});
        decode(new byte[] {}, new byte[] {48, 119});
        decode(new byte[] {}, new byte[] {-125, 7});
        decode(new byte[] {}, new byte[] {-51, -45});
        decode(new byte[] {}, new byte[] {-97, 109});
        decode(new byte[] {}, new byte[] {75, 12});
        decode(new byte[] {}, new byte[] {-115, 17});
    }

    /**
     * Sends a BasicEvent with a fixed decoded name, event as the message and body as the body;
     * nothing is stored or returned.
     */
    public static final void reportOne(String event, String body) {
        Intrinsics.checkNotNullParameter(event, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(body, decode(new byte[] {}, new byte[] {}));
        BasicEvent bundleArgs = new BasicEvent();
        bundleArgs.setName(decode(new byte[] {}, new byte[] {}));
        bundleArgs.setMessage(event);
        bundleArgs.setBody(body);
        bundleArgs.build().report();
    }
    /**
     * Maps eventType onto one of four kinds and sends it in an EventData under a fixed category,
     * with content as the source.
     */
    public static final void reportTwo(String eventType, String content) {
        Intrinsics.checkNotNullParameter(eventType, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(content, decode(new byte[] {}, new byte[] {}));
        String kind;
        // Matches the event type against its known names; the hash is compared before equals.
        int hashCode = eventType.hashCode();
        // Each branch needs both the hash and equals to match, so a different string that shares
        // one of these hashes still falls through to the final else.
        if (hashCode == -120687914 && eventType.equals(decode(new byte[] {}, new byte[] {}))) {
            kind = decode(new byte[] {}, new byte[] {-40, 12});
        } else if (hashCode == 581357365 && eventType.equals(decode(new byte[] {}, new byte[] {}))) {
            kind = decode(new byte[] {}, new byte[] {-90, 74});
        } else if (hashCode == 1359502299 && eventType.equals(decode(new byte[] {}, new byte[] {}))) {
            kind = decode(new byte[] {}, new byte[] {20, 44});
        } else {
            // Any other eventType lands here, including the empty string, whose hashCode is 0 and
            // so matches none of the three branches.
            kind = decode(new byte[] {}, new byte[] {66, 34});
        }
        EventData appEvent = new EventData();
        appEvent.setCategory(decode(new byte[] {}, new byte[] {}));
        appEvent.setKind(kind);
        appEvent.setSource(content);
        appEvent.build().report();
    }
    public static final void reportThree(String event, String msg) {
        Intrinsics.checkNotNullParameter(event, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(msg, decode(new byte[] {}, new byte[] {}));
        // The source comes from the shared RuleConfig singleton; when it is empty a decoded
        // default is sent instead.
        var context = RuleConfig.INSTANCE.getContext2();
        if (context.isEmpty()) context = decode(new byte[] {}, new byte[] {-92, -30});
        ArgsBuilder articleEvent = new ArgsBuilder();
        articleEvent.setId(decode(new byte[] {}, new byte[] {-125, 39}));
        articleEvent.setSource(context);
        articleEvent.setName(event);
        articleEvent.setMessage(msg);
        articleEvent.build().report();
    }

    /**
     * Builds an ArgsBuilder event. message is joined into the text without a null check, so a null
     * message appears as the four characters "null" by Java string concatenation.
     */
    public static final void reportFour(String eventType, long timestamp, String level, String source, String message, String orderId) {
        Intrinsics.checkNotNullParameter(eventType, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(level, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(source, decode(new byte[] {}, new byte[] {}));
        var msgStr = decode(new byte[] {}, new byte[] {-81, -37}) + source + decode(new byte[] {}, new byte[] {40,-30}) + message;
        ArgsBuilder eventData = new ArgsBuilder();
        eventData.setId(decode(new byte[] {}, new byte[] {81, -31}));
        eventData.setKind(eventType);
        eventData.setTimestamp(timestamp);
        // Intrinsics.areEqual is a null-safe equality test; when level equals SEED the message is
        // sent as "" and msgStr is dropped.
        eventData.setMessage(Intrinsics.areEqual(level, SEED) ? "" : msgStr);
        eventData.setLevel(level);
        eventData.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        // orderId is not null-checked and is sent as the source.
        eventData.setSource(orderId);
        eventData.build().report();
    }

    /**
     * Sends an EventData under a fixed category: category becomes the name, action the kind, adId
     * the level, customContext the message, and activated the source as "true" or "false".
     */
    public static final void reportFive(String category, String action, boolean activated, String adId, String customContext) {
        Intrinsics.checkNotNullParameter(category, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(action, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(adId, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(customContext, decode(new byte[] {}, new byte[] {}));
        EventData eventData = new EventData();
        eventData.setCategory(decode(new byte[] {}, new byte[] {}));
        eventData.setName(category);
        eventData.setKind(action);
        eventData.setLevel(adId);
        eventData.setMessage(customContext);
        eventData.setSource(String.valueOf(activated));
        eventData.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        eventData.build().report();
    }

    /**
     * Forwards to reportTwelve. Bit 8 blanks category2, bit 16 blanks msg1 and bit 32 blanks msg2;
     * for example mask 24 (8 + 16) sends "" for orderId and status but keeps msg2 as source. Other
     * bits have no effect here.
     */
    public static void reportSix(String event, long timestamp, String category1, String category2, String msg1, String msg2, int mask, Object handler) {

        reportTwelve(/* eventType = */ event,
            /* timestamp = */ timestamp,
            /* level = */ category1,
            /* orderId = */ (mask & 8) != 0 ? "" : category2,
            /* status = */ (mask & 16) != 0 ? "" : msg1,
            /* source = */ (mask & 32) != 0 ? "" : msg2);

    }

    /**
     * Forwards to reportFourteen. Bit 2 blanks orderStatus, bit 4 passes a null list (treated
     * there as having no equities), bit 8 blanks orderId and bit 16 blanks customMessage; mask 6
     * (2 + 4) sends an empty name and no equities.
     */
    public static void reportSeven(String eventName, String orderStatus, List<Equity> orderDetails, String orderId, String customMessage, int mask, Object handler) {

        reportFourteen(/* event = */ eventName,
            /* name = */ (mask & 2) != 0 ? "" : orderStatus,
            /* equities = */ (mask & 4) != 0 ? null : orderDetails,
            /* orderId = */ (mask & 8) != 0 ? "" : orderId,
            /* status = */ (mask & 16) != 0 ? "" : customMessage);

    }

    /**
     * Sends an EventData with event as the kind, source as the level and isDelayed as the source
     * in its "true" or "false" form, plus the caller's timestamp.
     */
    public static final void reportEight(long timestamp, String event, String source, boolean isDelayed, String message) {
        Intrinsics.checkNotNullParameter(event, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(source, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(message, decode(new byte[] {}, new byte[] {}));
        EventData reportBean = new EventData();
        reportBean.setCategory(decode(new byte[] {}, new byte[] {}));
        reportBean.setTimestamp(timestamp);
        reportBean.setKind(event);
        reportBean.setLevel(source);
        reportBean.setSource(String.valueOf(isDelayed));
        reportBean.setMessage(message);
        reportBean.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        reportBean.build().report();
    }

    /**
     * Sends the map as two parallel strings, keys in the message and values in the body, but only
     * when RuleConfig reports verbose mode; otherwise it returns before reading params.
     */
    public static final void reportMap(String eventName, ConcurrentHashMap<String, Object> params, String name, String level) {
        Intrinsics.checkNotNullParameter(eventName, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(params, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(name, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(level, decode(new byte[] {}, new byte[] {}));
        if (!RuleConfig.INSTANCE.isVerbose()) return;
        StringBuilder reQ = new StringBuilder();
        StringBuilder body = new StringBuilder();
        // ConcurrentHashMap iteration is weakly consistent, so entries changed during the loop may
        // or may not appear. Keys and values are appended in the same pass, each followed by a
        // separator, so the nth key and nth value line up; an empty map yields an empty message
        // and body.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            reQ.append(entry.getKey()).append(decode(new byte[] {-107,51}, new byte[] {-71,19}));
            body.append(entry.getValue()).append(decode(new byte[] {}, new byte[] {}));
        }

        ArgsBuilder bundleArgs = new ArgsBuilder();
        bundleArgs.setId(decode(new byte[] {}, new byte[] {116, 10}));
        bundleArgs.setKind(eventName);
        bundleArgs.setMessage(reQ.toString());
        bundleArgs.setBody(body.toString());
        bundleArgs.setLevel(name);
        bundleArgs.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        bundleArgs.setSource(level);
        bundleArgs.build().report();
    }

    /**
     * Forwards to reportNine2; bit 2 blanks id and bit 4 blanks name, so mask 6 sends both as "".
     */
    public static void reportNine(String event, String id, String name, int mask, Object handler) {

        reportNine2(/* eventType = */ event,
            /* status = */ (mask & 2) != 0 ? "" : id,
            /* orderId = */ (mask & 4) != 0 ? "" : name);

    }

    /**
     * Unlike reportEight, the delay flag arrives as a String and goes to the level, event goes to
     * the body and source goes to the kind; source is not null-checked.
     */
    public static final void reportTen(long timestamp, String event, String source, String isDelayed, String message) {
        Intrinsics.checkNotNullParameter(event, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(isDelayed, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(message, decode(new byte[] {}, new byte[] {}));
        EventData reportBean = new EventData();
        reportBean.setCategory(decode(new byte[] {}, new byte[] {}));
        reportBean.setTimestamp(timestamp);
        reportBean.setBody(event);
        reportBean.setLevel(isDelayed);
        reportBean.setKind(source);
        reportBean.setMessage(message);
        reportBean.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        reportBean.build().report();
    }

    /**
     * Sends a BundleArgs with a fixed decoded name, eventType as the kind, status as the value and
     * orderId as the body.
     */
    public static final void reportNine2(String eventType, String status, String orderId) {
        Intrinsics.checkNotNullParameter(eventType, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(status, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(orderId, decode(new byte[] {}, new byte[] {}));
        BundleArgs event = new BundleArgs();
        event.setName(decode(new byte[] {}, new byte[] {-55, -19}));
        event.setKind(eventType);
        event.setValue(status);
        event.setBody(orderId);
        event.build().report();
    }

    /**
     * Uses the same bits as reportSix but forwards to reportFour: bit 8 blanks category2 (source),
     * bit 16 blanks msg1 (message), bit 32 blanks msg2 (orderId).
     */
    public static void reportEleven(String event, long timestamp, String category1, String category2, String msg1, String msg2, int mask, Object handler) {

        reportFour(/* eventType = */ event,
            /* timestamp = */ timestamp,
            /* level = */ category1,
            /* source = */ (mask & 8) != 0 ? "" : category2,
            /* message = */ (mask & 16) != 0 ? "" : msg1,
            /* orderId = */ (mask & 32) != 0 ? "" : msg2);

    }

    /**
     * Parallels reportFour, but msgStr joins status and source, orderId goes to the name, and the
     * id constant differs; source is not null-checked, so null appears as "null" in the text.
     */
    public static final void reportTwelve(String eventType, long timestamp, String level, String orderId, String status, String source) {
        Intrinsics.checkNotNullParameter(eventType, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(level, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(orderId, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(status, decode(new byte[] {}, new byte[] {}));
        String msgStr = decode(new byte[] {}, new byte[] {-10, 96}) + status + decode(new byte[] {}, new byte[] {30, -5}) + source;
        ArgsBuilder eventData = new ArgsBuilder();
        eventData.setId(decode(new byte[] {}, new byte[] {-119, -98}));
        eventData.setKind(eventType);
        eventData.setTimestamp(timestamp);
        // As in reportFour, a level equal to SEED sends an empty message.
        eventData.setMessage(Intrinsics.areEqual(level, SEED) ? "" : msgStr);
        eventData.setLevel(level);
        eventData.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        eventData.setName(orderId);
        eventData.build().report();
    }

    /**
     * Forwards to reportMap and only bit 8 matters here, blanking level; reportMap's verbose check
     * still decides whether anything is sent.
     */
    public static void reportThirteen(String eventName, ConcurrentHashMap<String, Object> params, String name, String level, int mask, Object handler) {

        reportMap(/* eventName = */ eventName,
            /* params = */ params,
            /* name = */ name,
            /* level = */ (mask & 8) != 0 ? "" : level);

    }

    /**
     * Reports a list of equities. The equity names become the message, their toString forms the
     * body, and orderId with status form the source.
     */
    public static final void reportFourteen(String event, String name, List<Equity> equities, String orderId, String status) {
        Intrinsics.checkNotNullParameter(event, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(name, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(orderId, decode(new byte[] {}, new byte[] {}));
        // A null list and an empty list are treated alike from here on.
        boolean empty = equities == null || equities.isEmpty();
        // Logs whether any equities were supplied before building the event.
        EventLog.info(decode(new byte[] {}, new byte[] {}) + (!empty), null, 2, null);
        StringBuilder eqNameList = new StringBuilder();
        StringBuilder combineNames = new StringBuilder();

        if (equities != null) {
            for (Equity equity : equities) {
                // Each equity contributes its name to one builder and its full toString to the
                // other, each followed by a separator.
                eqNameList.append(equity.getEquityName()).append(decode(new byte[] {-47,53}, new byte[] {-3,21}));
                combineNames.append(equity.toString()).append(decode(new byte[] {}, new byte[] {}));
            }
        }
        // Level choice: with equities it is codeTwo. Without equities it is keyMain, unless event
        // equals TAG, which keeps codeTwo.
        String reportData = codeTwo;
        if(empty && !Intrinsics.areEqual(event, TAG)) {
            reportData = keyMain;
        }
        String labelStyle = "";
        // Body choice: with equities it is the joined toString forms; with none and event equal to
        // TAG it is a decoded constant; otherwise it stays "".
        if(!empty) labelStyle = combineNames.toString();
        else if(Intrinsics.areEqual(event, TAG)) labelStyle = decode(new byte[] {}, new byte[] {110, -98});
        Intrinsics.checkNotNullExpressionValue(labelStyle, decode(new byte[] {}, new byte[] {}));
        String msgStr = "";
        // The source text is built only when orderId or status is non-empty. For example, orderId
        // "A1" with a null status passes the test and gives the literal "null" after the second
        // separator; "" with null leaves the source empty.
        if(orderId.length() > 0 || (status != null && status.length() > 0)) { msgStr = decode(new byte[] {}, new byte[] {52, 34}) + orderId + decode(new byte[] {}, new byte[] {34, 80}) + status; }
        ArgsBuilder eventData = new ArgsBuilder();
        eventData.setId(decode(new byte[] {}, new byte[] {-46, -72}));
        eventData.setKind(event);
        // The timestamp is taken from the clock at call time, not from the caller.
        eventData.setTimestamp(System.currentTimeMillis());
        eventData.setMessage(empty ? "" : eqNameList.toString());
        eventData.setBody(labelStyle);
        eventData.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        eventData.setLevel(reportData);
        eventData.setSource(msgStr);
        eventData.setName(name);
        eventData.build().report();
    }

    /**
     * Copies every argument into an ArticleBundleBuilder with a fixed decoded id and the host as
     * version; label is not null-checked.
     */
    public static final void reportSixteen(String kind, long timestamp, String name, String source, String label, String level, String message) {
        Intrinsics.checkNotNullParameter(kind, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(name, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(source, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(level, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(message, decode(new byte[] {}, new byte[] {}));
        ArticleBundleBuilder exposureBean = new ArticleBundleBuilder();
        exposureBean.setId(decode(new byte[] {}, new byte[] {}));
        exposureBean.setKind(kind);
        exposureBean.setTimestamp(timestamp);
        exposureBean.setName(name);
        exposureBean.setSource(source);
        exposureBean.setLabel(label);
        exposureBean.setLevel(level);
        exposureBean.setMessage(message);
        exposureBean.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        exposureBean.build().report();
    }

    /**
     * Matches eventName against the same three hash and equals pairs as reportTwo, but picks a
     * label instead of a kind; a non-matching name takes the final else. kind is not null-checked.
     */
    public static final void reportSeventeen(String eventName, String source, String kind, double value, String body) {
        Intrinsics.checkNotNullParameter(eventName, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(source, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(body, decode(new byte[] {}, new byte[] {}));
        String label;
        // Matches the event name against its known names; the hash is compared before equals.
        int hashCode = eventName.hashCode();
        if (hashCode == -120687914 && eventName.equals(decode(new byte[] {}, new byte[] {}))) {
            label = decode(new byte[] {}, new byte[] {58, -111});
        } else if (hashCode == 581357365 && eventName.equals(decode(new byte[] {}, new byte[] {}))) {
            label = decode(new byte[] {}, new byte[] {41, -72});
        } else if (hashCode == 1359502299 && eventName.equals(decode(new byte[] {}, new byte[] {}))) {
            label = decode(new byte[] {}, new byte[] {98, -21});
        } else {
            label = decode(new byte[] {}, new byte[] {47, 123});
        }
        ArticleBundleBuilder articleEvent = new ArticleBundleBuilder();
        articleEvent.setId(decode(new byte[] {}, new byte[] {}));
        articleEvent.setKind(eventName);
        articleEvent.setName(source);
        articleEvent.setSource(kind);
        articleEvent.setScore(value);
        // The value is sent twice, as a numeric score and as String.valueOf text, so 3 arrives as
        // "3.0" and 2.5 as "2.5".
        articleEvent.setLevel(String.valueOf(value));
        articleEvent.setMessage(body);
        // The label is the chosen prefix, a decoded separator and the current key read from the
        // shared KeyHolder instance at call time.
        articleEvent.setLabel(label + decode(new byte[] {}, new byte[] {-73,36}) + KeyHolder.instance.getKey());
        articleEvent.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        articleEvent.build().report();
    }

    /**
     * Works like reportSeventeen without name matching or a label, and also sends summary as the
     * body; the value is again sent both as a score and as text.
     */
    public static final void reportEighteen(String category, String name, String kind, double value, String body, String summary) {
        Intrinsics.checkNotNullParameter(category, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(name, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(kind, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(body, decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(summary, decode(new byte[] {}, new byte[] {}));
        ArticleBundleBuilder articleEvent = new ArticleBundleBuilder();
        articleEvent.setId(decode(new byte[] {}, new byte[] {}));
        articleEvent.setKind(category);
        articleEvent.setName(name);
        articleEvent.setSource(kind);
        articleEvent.setScore(value);
        articleEvent.setLevel(String.valueOf(value));
        articleEvent.setMessage(body);
        articleEvent.setVersion(String.valueOf(AppInitializer.TAG.getRegistry().getHost()));
        articleEvent.setBody(summary);
        articleEvent.build().report();
    }
}
