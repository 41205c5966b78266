/*
 * Keeps the current equity state in one shared observable holder, fetches equities in the
 * background, and grants equities locally from purchased goods. fetchEquities runs the request off
 * the main thread, records timing and outcome through SpUtil, hands the raw list to an optional
 * callback, then converts it with the lazily created EquityProcessor and passes it to setState.
 * Changes to keyMain reach registered Callback2 listeners only after registerObserver has added
 * the observer, which posts message 1099 to a main-looper Handler that calls every listener there.
 * A name-keyed map plus a name list cache single equities; applyVipGoods and restoreFromCache fill
 * them and getCachedEquity reads them.
 */
package app.ads.ui.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brilaria.lazyprofit.bean.Equity;
import com.brilaria.lazyprofit.bean.EquityLogId;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.equity.model2.util.Callback2;
import app.args.bundle.ArgsBuilder;
import app.client.core.core.account.LoginManager;
import app.args.bundle.WxLog;
import app.data.cache.model.EquityHolder;
import app.data.cache.model.EquityInfo;
import app.data.cache.model.EquityRecord;
import app.net.http2.HttpException;
import app.profit.lookup.EquityProcessor;
import app.core.report.equitylog.AdSlotConfig;
import app.core.report.equitylog.EquitySession;
import app.ads.ui.banner.session.Session;
import app.ads.ui.banner.util.EquityUtils;
import data.repository.core.goods.AdNetworkSlot;
import app.codec.hash.JsonUtils;
import app.codec.hash.PrefsHelper;
import app.ads.ui.banner.util.SpUtil;
import app.util.codec.codec.codec.StringDecoder;
import app.cache.init.AppUtils;
import bolts.Task;

public final class EquitySyncManager {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{123, 20});
    /**
     * Observable holder shared by the whole class; setState, applyVipGoods and restoreFromCache
     * write to it, and listeners receive it after a change.
     */
    public static app.ads.banner.EquityHolder keyMain = new app.ads.banner.EquityHolder();
    public static final EquitySyncManager INSTANCE = new EquitySyncManager();
    /**
     * Built on the first getProcessor call through EquityProcessorProvider; Kotlin's lazy with no
     * mode argument synchronizes that first creation.
     */
    public static final Lazy processorLazy = LazyKt.lazy(EquityProcessorProvider.INSTANCE);
    /**
     * addListener and removeListener keep each listener in here at most once; the main-thread
     * handler walks it on each 1099 message.
     */
    public static final List<Callback2> listeners = new ArrayList();
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * changed keyMain.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), EquitySyncManager::mainHandler$lambda$0);
    /**
     * Names in insertion order, one entry per name; reset clears cacheMap but leaves this list as
     * it is.
     */
    public static final List<String> cachedNames = new ArrayList();
    /**
     * Equity name to Equity; a repeated name replaces the earlier entry, and values are typed
     * Object, so readers must cast.
     */
    public static final ConcurrentHashMap<String, Object> cacheMap = new ConcurrentHashMap();

    // Kotlin default-argument bridge: set bits in the mask select defaulted parameters.
    public static void fetchEquities$default(EquitySyncManager manager, Function1 callback, int mask, Object marker) {
        manager.fetchEquities((mask & 1) != 0 ? null : callback);
    }

    /**
     * Mask bits 4, 8, 16 and 32 default logId, code and message to the empty string and equities
     * to null; for example mask 24 keeps the given logId and list and blanks code and message.
     */
    public static void recordEvent$default(EquitySyncManager manager, long startTime, String event, String logId, String code, String message, List equities, int mask, Object marker) {
        String str = "";
        manager.recordEvent(startTime, event, (mask & 4) != 0 ? str : logId, (mask & 8) != 0 ? str : code, (mask & 16) != 0 ? str : message, (mask & 32) != 0 ? null : equities);
    }

    /**
     * Bit 2 forces notify to true, so every call made here with mask 2 notifies even though the
     * callers pass false.
     */
    public static void setState$default(EquitySyncManager manager, EquityHolder holder, boolean notify, int mask, Object marker) {
        if ((mask & 2) != 0) {
            notify = true;
        }
        manager.setState(holder, notify);
    }

    /**
     * Without this observer no code in this class posts message 1099, so listeners are not called
     * on state changes.
     */
    public final void registerObserver() {
        keyMain.addObserver(EquitySyncManager::_init_$lambda$4$lambda$3$lambda$2);
    }

    /**
     * Runs on whichever thread changed keyMain; it only logs and posts message 1099 with a 10 ms
     * delay, leaving the listener calls to the main-thread handler.
     */
    public static final void _init_$lambda$4$lambda$3$lambda$2(Observable observable, Object obj) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{2, -25}) + keyMain.toJsonString(), LOG_TAG);
        Handler handler = mainHandler;
        handler.sendMessageDelayed(handler.obtainMessage(1099), 10L);
    }

    /**
     * The first call builds the processor; later calls return that same instance.
     */
    public final EquityProcessor getProcessor() {
        return (EquityProcessor) processorLazy.getValue();
    }

    /**
     * Returns a duration in millis for a new grant: just days when exist is null or holds another
     * equity, otherwise days plus the existing end time converted to days.
     */
    public final long calculateEndTime(int days, String sku, Equity exist) {
        String equitySku;
        // A null exist or null name falls back to a fixed string, so the comparison below runs
        // without a null check.
        if (exist == null || (equitySku = exist.getEquityName()) == null) {
            equitySku = StringDecoder.decode(new byte[]{30, -47}, new byte[]{51, -32});
        }
        // the same equity extends its remaining days, any other one starts fresh
        return EquityUtils.toMillis(equitySku.equals(sku)
                ? days + EquityUtils.toDays(exist != null ? exist.getEndTime() : 0L)
                : days);
    }

    public final void addListener(Callback2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final ConcurrentHashMap<String, Object> getCacheMap() {
        return cacheMap;
    }

    /**
     * Exceptions are caught and logged rather than thrown to the caller.
     */
    public final void cacheEquity(Equity equity) {
        try {
            List<String> list = cachedNames;
            if (!list.contains(equity.getEquityName())) {
                list.add(equity.getEquityName());
            }
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + equity.getEquityName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(equity), null, 2, null);
            // The name list is updated first; keyed by name, a second equity with the same name
            // overwrites the first here.
            cacheMap.put(equity.getEquityName(), equity);
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(cacheMap), null, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            WxLog.errorOptional(StringDecoder.decode(new byte[]{}, new byte[]{-26, -118}) + e.getMessage(), null, 2, null);
        }
    }

    /**
     * Returns the cached Equity for the name or null; both the hit and the miss path also write a
     * record through SpUtil, and any exception is logged and yields null.
     */
    public final Equity getCachedEquity(String equityName) {
        try {
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(cacheMap), null, 2, null);
            if (cacheMap.containsKey(equityName)) {
                Object obj = cacheMap.get(equityName);
                // The map holds Object, so a non-Equity value put in through getCacheMap fails
                // this cast and lands in the catch.
                Equity equity = (Equity) obj;
                WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(equity), null, 2, null);
                SpUtil.setString$default(equityName, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 8, null);
                return equity;
            }
            SpUtil.setString$default(equityName, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 8, null);
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + equityName + StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            ConcurrentHashMap<String, Object> concurrentHashMap = cacheMap;
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{100, 65});
            String message = e.getMessage();
            // The exception message can be null, so it falls back to the empty string.
            SpUtil.putString(equityName, concurrentHashMap, decode, message == null ? "" : message);
            WxLog.errorOptional(StringDecoder.decode(new byte[]{}, new byte[]{86, 97}) + e.getMessage(), null, 2, null);
            return null;
        }
    }

    /**
     * Clears only the map and the slot's cached value; cachedNames keeps its entries.
     */
    public final void reset() {
        getCacheMap().clear();
        AdNetworkSlot.INSTANCE.setCachedValue("");
    }

    public final List<String> getCachedNames() {
        return cachedNames;
    }

    /**
     * Background body of fetchEquities: it checks login, reads the result from
     * request.getAppId2(), records the event, calls the callback, then updates state; a failure
     * records the error and calls the callback with null.
     */
    public static final Unit fetchEquities$lambda$0(AdSlotConfig request, Function1 callback) {
        long startTime = 0L;
        try {
            // the request declares no exceptions; this keeps the ResponseException catch legal
            if (false) {
                throw (HttpException) null;
            }
            // Stops early when not logged in and the token is null or non-empty: state is cleared
            // with notification, an event is reported, and the callback is not called.
            if (!LoginManager.current().isLogin()
                    && (LoginManager.current().token() == null
                    || LoginManager.current().token().length() > 0)) {
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
                // Mask 2 turns the passed false into notify true, so listeners see the cleared
                // state.
                setState$default(INSTANCE, null, false, 2, null);
                ArgsBuilder event = new ArgsBuilder();
                event.setName(StringDecoder.decode(new byte[]{}, new byte[]{38, -109}));
                event.setKind(StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.build().report();
                return Unit.INSTANCE;
            }
            WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
            // Set only after the login check passes, so the recorded elapsed time counts from
            // here.
            startTime = System.currentTimeMillis();
            EquityLogId equityLog = request.getAppId2();
            List<Equity> equityList;
            if (equityLog != null) {
                equityList = equityLog.getEquityList();
            } else {
                equityList = null;
            }
            String logId;
            // A missing log id becomes the empty string for the event record.
            if (equityLog == null || (logId = equityLog.getLogId()) == null) {
                logId = "";
            }
            // Mask 24 defaults code and message to the empty string while keeping logId and the
            // list.
            recordEvent$default(INSTANCE, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), logId, null, null, equityList, 24, null);
            // Runs on the background thread before state changes, with the raw list, which may be
            // null.
            if (callback != null) {
                callback.invoke(equityList);
            }
            WxLog.info(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(equityList != null ? JsonUtils.toJson(equityList) : null)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(equityList != null ? Boolean.valueOf(!equityList.isEmpty()) : null).toString(),
                    LOG_TAG);
            EquityHolder emptyHolder = new EquityHolder();
            // A non-null response wipes cached equities and the slot value before new state is
            // applied, even when its list is empty.
            if (equityLog != null) {
                INSTANCE.reset();
                String message;
                if (equityLog.getEquityList().isEmpty()) {
                    message = StringDecoder.decode(new byte[]{}, new byte[]{27, -108});
                } else {
                    message = StringDecoder.decode(new byte[]{}, new byte[]{-31, 39});
                }
                WxLog.debug(message, LOG_TAG);
            }
            // A null list falls back to an empty holder, so setState receives a holder rather than
            // null.
            EquityHolder holder = equityList != null
                    ? INSTANCE.getProcessor().loadEquities(equityList)
                    : emptyHolder;
            // Goes through setState's duplicate check; mask 2 again forces notify true.
            setState$default(INSTANCE, holder, false, 2, null);
        } catch (HttpException exception) {
            exception.printStackTrace();
            EquitySyncManager equitySyncManager = INSTANCE;
            String code = String.valueOf(exception.getCode());
            String detail = exception.getDetail();
            // Mask 32 nulls the equity list; the HTTP code and detail become the event's code and
            // message.
            recordEvent$default(equitySyncManager, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), "", code, detail, null, 32, null);
            if (callback != null) {
                // Null tells the caller the fetch failed.
                callback.invoke(null);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(exception.getCode());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WxLog.warn(builder.append(exception.getDetail()).toString(), LOG_TAG);
        } catch (Exception exception) {
            exception.printStackTrace();
            EquitySyncManager equitySyncManager = INSTANCE;
            String message = exception.getMessage();
            // Same recording as the HTTP case, but with a fixed code string and the exception
            // message.
            recordEvent$default(equitySyncManager, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), message, null, 32, null);
            if (callback != null) {
                callback.invoke(null);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WxLog.warn(builder.append(exception.getMessage()).toString(), LOG_TAG);
        }
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds state from preferences: the holder JSON goes into keyMain and each saved equity
     * back into the cache; a parse failure anywhere is logged and ends the restore, so a bad
     * holder also skips the equity list.
     */
    public final void restoreFromCache() {
        String holderJson = PrefsHelper.getString(PrefsHelper.keyMain, AppUtils.getContext(), PrefsHelper.codeTwo, "");
        String equitiesJson = PrefsHelper.getString(PrefsHelper.keyMain, AppUtils.getContext(), PrefsHelper.keyName, "");
        try {
            // Gson returns null for an empty string, so with nothing saved a null holder is passed
            // on.
            EquityHolder holder = (EquityHolder) JsonUtils.gsonFor(true)
                    .fromJson(holderJson, new EquityHolderTypeToken().getType());
            app.ads.banner.EquityHolder.setEquityDefault(keyMain, holder, false, 2, null);
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-71, 101}) + keyMain.toJsonString(), LOG_TAG);
            WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + equitiesJson, LOG_TAG);
            // Skipped when nothing was saved; each parsed equity goes through cacheEquity, which
            // deduplicates names.
            if (equitiesJson != null && equitiesJson.length() != 0) {
                // The token's element type is a wildcard, so the result is cast through a raw List
                // to iterate it as Equity.
                for (Equity equity : (List<Equity>) (List) JsonUtils.gsonFor(true)
                        .fromJson(equitiesJson, new EquityListTypeToken().getType())) {
                    INSTANCE.cacheEquity(equity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), LOG_TAG);
        }
    }

    /**
     * Logs the state on each read and returns the shared instance itself, so a caller that changes
     * it changes the state for everyone.
     */
    public final app.ads.banner.EquityHolder getKeyMain() {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-108, -66}) + keyMain.toJsonString(), LOG_TAG);
        return keyMain;
    }

    /**
     * Skips the update only when all three hold: the incoming time-based end time equals
     * keyMain's, the frequency count equals keyMain's, and there is no white-based equity.
     * Example: end time 1000 and times 3 on both sides return without notifying; times 4 instead
     * updates.
     */
    public final void setState(EquityHolder data, boolean notify) {
        EquityInfo timeEquity;
        if (data != null && (timeEquity = data.getTimeBasedEquity()) != null
                && timeEquity.getEndTime() == keyMain.getEndTime()) {
            EquityRecord record = data.getFrequencyBasedEquity();
            if (record != null && record.getTimes() == keyMain.getTimes() && data.getWhiteBasedEquity() == null) {
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{96, -55}), LOG_TAG);
                return;
            }
        }
        // Null data also reaches here, which is how resetAll and the logged-out path clear state.
        keyMain.setCache(data, notify);
    }

    /**
     * Fetches only when logged in with a non-empty token; otherwise clears state and cache.
     */
    public final void init() {
        CharSequence token = LoginManager.current().token();
        if (LoginManager.current().isLogin() && token != null && token.length() > 0) {
            // Mask 1 passes no callback, so the result reaches others only through state changes.
            fetchEquities$default(this, null, 1, null);
        } else {
            resetAll();
        }
    }

    /**
     * Clears state first, with notification through the mask, then empties the cache map and slot
     * value.
     */
    public final void resetAll() {
        setState$default(this, null, false, 2, null);
        reset();
    }

    /**
     * Consumes every message by returning true; only 1099 does work, calling each listener with
     * the shared keyMain.
     */
    public static final boolean mainHandler$lambda$0(Message it) {
        // 1099 is posted by the observer when the equity state changes
        if (it.what == 1099) {
            for (Callback2 listener : listeners) {
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-90, -88}) + keyMain.toJsonString(), LOG_TAG);
                listener.onResult(keyMain);
            }
        }
        return true;
    }

    /**
     * Returns at once; the callback, if given, is invoked on the background thread, not the main
     * thread.
     */
    public final void fetchEquities(Function1<? super List<Equity>, Unit> callback) {
        // Only the session id is given explicitly; the mask 55 marks the other five parameters as
        // defaulted under Kotlin's bridge convention.
        AdSlotConfig request = new AdSlotConfig(null, null, null, Session.INSTANCE.getSessionId(), null, null, 55, null);
        Task.callInBackground(() -> fetchEquities$lambda$0(request, callback));
    }

    public final void recordEvent(long startTime, String event, String logId, String code, String message, List<Equity> equities) {
        // Elapsed time is measured at recording time, for example startTime 1000 and now 1250 give
        // 250 ms; the same logId, code and message feed both tracking calls.
        long elapsed = System.currentTimeMillis() - startTime;
        SpUtil.trackDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed, event, logId, code, message);
        SpUtil.trackEquity(StringDecoder.decode(new byte[]{}, new byte[]{68, -112}), logId, equities, code, message);
    }

    public final void removeListener(Callback2 listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Grants an equity locally from purchased goods: it derives an end time or a count from the
     * goods' duration type, caches the new Equity, tracks it and applies it to keyMain with
     * notification.
     */
    public final void applyVipGoods(VipGoods goods) {
        // Null goods are logged and tracked with no equity, and nothing else changes.
        if (goods == null) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
            SpUtil.trackEquity$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
            return;
        }
        Equity equity = getCachedEquity(goods.getEquityName());
        WxLog.debugOptional(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(equity != null ? JsonUtils.toJson(equity) : null).toString(), null, 2, null);
        long endTime = 0L;
        int durationType = goods.getEquityDurationType();
        int times;
        // Type 1 uses the goods' day count; types 2 and 4 grant one day; type 3 is count-based
        // with end time 0; any other type gives end time 0 and count 0.
        if (durationType == 1) {
            endTime = calculateEndTime(goods.getDays(), goods.getEquityName(), equity);
            times = 0;
        } else if (durationType == 2) {
            endTime = calculateEndTime(1, goods.getEquityName(), equity);
            times = 0;
        } else if (durationType == 3) {
            String equityName;
            if (equity == null || (equityName = equity.getEquityName()) == null) {
                // Same fallback as in calculateEndTime, so the comparison runs without a null
                // check.
                equityName = StringDecoder.decode(new byte[]{6, 39}, new byte[]{43, 22});
            }
            // count-based equity: the same equity adds its remaining times
            times = equityName.equals(goods.getEquityName())
                    ? goods.getDays() + (equity != null ? equity.getTimes() : 0)
                    : goods.getDays();
            endTime = 0L;
        } else {
            if (durationType == 4) {
                endTime = calculateEndTime(1, goods.getEquityName(), equity);
            }
            times = 0;
        }
        String token;
        // The goods' equity id goes into the sixth argument for time-based types and into the last
        // for type 3, with the empty string in the unused one; a null session id becomes the empty
        // string.
        Equity newEquity = new Equity(EquitySession.INSTANCE.getAppId(),
                (token = EquitySession.INSTANCE.getSessionId()) == null ? "" : token,
                "", goods.getEquityName(), endTime,
                goods.getEquityDurationType() != 3 ? goods.getEquityId() : "", times,
                goods.getEquityDurationType() == 3 ? goods.getEquityId() : "");
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-68, 76}) + JsonUtils.toJson(newEquity), LOG_TAG);
        // Cached before state changes, so a later grant of the same name builds on this one.
        cacheEquity(newEquity);
        ArrayList list = CollectionsKt.arrayListOf(new Equity[]{newEquity});
        SpUtil.trackEquity$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, list, null, null, 26, null);
        EquityHolder holder = getProcessor().loadEquities(list);
        // Written straight to keyMain with notify true instead of through setState, so its
        // duplicate check does not apply.
        keyMain.setCache(holder, true);
    }
}
