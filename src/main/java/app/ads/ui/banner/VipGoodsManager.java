/*
 * Fetches VIP goods groups from a configured goods URL on a background thread, and opens lists of
 * page URLs in WebViews taken from a shared pool. loadGoods schedules requestGoods, which times
 * the request and reports the outcome through EventTracker. On success it stores both the raw JSON
 * array and the parsed groups in AdNetworkSlot and passes the parsed list to an optional callback;
 * on failure the callback gets null. showBanner sets the cache directory and raw resource id on
 * the CachingWebViewClient singleton before loadAll opens each URL, so the pages load with those
 * settings. registerHandler builds a per-code handler map lazily, and getHandlers reads it.
 */
package app.ads.ui.banner;

import android.app.Activity;
import android.content.Context;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import app.rules.ApiConfig;
import app.net.http2.HttpException;
import app.args.bundle.WxLog;
import app.equity.callback.PurchaseDialogListener;
import app.core.report.equitylog.AdSlotConfig;
import data.repository.core.goods.AdNetworkSlot;
import app.ads.ui.banner.util.EventTracker;
import app.codec.hash.JsonUtils;
import app.ads.ui.banner.AppInitializer;
import app.web.cache.CachingWebViewClient;
import app.web.cache.ChromeClient;
import app.web.cache.InterceptingWebViewClient;
import com.google.gson.reflect.TypeToken;
import app.util.codec.codec.codec.StringDecoder;
import app.web.cache.pool.DialogHelper;
import bolts.Task;

/**
 * VIP商品管理器
 */
public final class VipGoodsManager {

    /**
     * Tag passed as the second argument of the info logs in this class.
     */
    public static final String keyMain = StringDecoder.decode(new byte[]{}, new byte[]{-4, -1});
    /**
     * Exposed only through getCodeTwo; nothing in this class assigns it, so it stays null unless
     * it is set from outside.
     */
    public PurchaseDialogListener codeTwo;
    /**
     * Maps a code to a handler that receives an Activity, a JSON payload, an IAP callback and a
     * completion action; it is null until the first registerHandler call.
     */
    public ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> handlers;


    public final void openWebPage(Context context, String url) {
        // Each call takes a WebView from the pool held by DialogHelper and attaches fresh clients,
        // so every URL gets its own listeners.
        LpWebView webView = DialogHelper.companion.getInstance().obtain(context);
        // The WebViewClient and the ChromeClient each receive a separate WebPageCallback, so each
        // keeps its own start time.
        webView.setCustomWebViewClient(new InterceptingWebViewClient(createWebPageCallback()));
        webView.setCustomWebChromeClient(new ChromeClient(createWebPageCallback()));
        webView.loadUrl(url);
    }

    /**
     * Returns a new instance on each call; its start time is the moment of creation until onLoad
     * resets it.
     */
    public final WebPageCallback createWebPageCallback() {
        return new WebPageCallback();
    }

    public final PurchaseDialogListener getCodeTwo() {
        return codeTwo;
    }


    /**
     * Default-argument bridge: if bit 0 of i is set the callback was omitted, so null is passed,
     * and object is ignored. For example i = 1 gives loadGoods(null) and i = 0 gives
     * loadGoods(callback).
     */
    public static void loadGoodsDefault(
            VipGoodsManager vipGoodsManager,
            Function1 callback,
            int i,
            Object object) {
        vipGoodsManager.loadGoods((i & 1) != 0 ? null : callback);
    }


    /**
     * Returns at once; the request and every callback invocation happen on a Bolts background
     * thread, so the callback must not touch UI directly.
     */
    public final void loadGoods(Function1<? super List<VipGoodsGroup>, Unit> callback) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        // Holder shared with the lambda, so requestGoods can set the start time and read it again
        // in the error branches.
        Ref.LongRef startTime = new Ref.LongRef();
        Task.callInBackground(() -> requestGoods(startTime, callback));
    }

    /**
     * Runs on the background thread. A non-null array caches the data and calls callback(list). A
     * null array returns null without calling the callback. Any exception calls callback(null) and
     * reports a failure event.
     */
    public static final Unit requestGoods(
            final Ref.LongRef startTime,
            final Function1 callback
    ) {
        try {
            if (false) {
                // keeps the HttpException catch legal for javac
                throw (HttpException) null;
            }
            JSONArray goodsRes;
            // Set before anything that can throw, so every catch branch measures elapsed time from
            // a real start.
            startTime.element = System.currentTimeMillis();
            AdSlotConfig equityLogReporter = new AdSlotConfig(null, ApiConfig.INSTANCE.getGoodsUrl(), null, null, null, null, 61, null);
            // The response comes back as a JSONArray, or null.
            goodsRes = equityLogReporter.getSdkVersion();

            // The success event is sent even when the array is null; for example, a start of 1000
            // ms and a current time of 1350 ms gives 350.
            long duration = System.currentTimeMillis() - startTime.element; // 计算耗时
            EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{21, -116}), duration,
                    StringDecoder.decode(new byte[]{}, new byte[]{-36, -96}), null, null, null, 56, null);

            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + (goodsRes != null ? JsonUtils.toJson(goodsRes) : null), null, 2, null);
            if (goodsRes != null) {
                // The raw array is stored before parsing, so it stays cached even if parsing
                // throws and the general catch reports a failure.
                AdNetworkSlot.INSTANCE.setArray(goodsRes);
                String json = goodsRes.toString();
                // The array is re-serialised and parsed with Gson through a TypeToken, because the
                // generic list type is erased at runtime.
                List list = (List) JsonUtils.gsonFor(true).fromJson(json,
                        new TypeToken<List<? extends VipGoodsGroup>>() {
                        }.getType());
                WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(list), null, 2, null);
                if (callback != null) {
                    // The callback sees the list before setGroups runs, so any code it triggers
                    // cannot rely on the stored groups yet.
                    callback.invoke(list);
                }
                AdNetworkSlot.INSTANCE.setGroups(list);
                return Unit.INSTANCE;
            }
            // For a null response nothing is cached and no callback is made.
            return null;

        } catch (HttpException httpException) {
            // HTTP failures report the status code and detail; all other exceptions fall through
            // to the next branch.
            httpException.printStackTrace();
            if (callback != null) {
                // The callback gets null on failure, so callers must treat null as meaning no
                // goods.
                callback.invoke(null);
            }
            long duration = System.currentTimeMillis() - startTime.element; // 计算耗时
            String errorCode = String.valueOf(httpException.getCode()); // 错误码
            String errorMsg = httpException.getDetail(); // 错误信息
            EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{-124, -102}), duration,
                    StringDecoder.decode(new byte[]{}, new byte[]{-1, 60}), errorCode, errorMsg, null, 32, null);
            WxLog.warnOptional(StringDecoder.decode(new byte[]{}, new byte[]{11, 100}) + httpException.getCode()
                    + StringDecoder.decode(new byte[]{}, new byte[]{100, -42}) + httpException.getDetail(), null, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(null);
            }
            long duration = System.currentTimeMillis() - startTime.element; // 计算耗时
            String errorMsg = e.getMessage(); // 错误信息

            // Non-HTTP failures send a fixed string in the slot where the HTTP branch sends the
            // status code.
            EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{-79, 66}), duration,
                    StringDecoder.decode(new byte[]{}, new byte[]{96, -46}),
                    StringDecoder.decode(new byte[]{}, new byte[]{-26, -115}), errorMsg, null, 32, null);
            WxLog.warnOptional(StringDecoder.decode(new byte[]{}, new byte[]{87, -108}) + e.getMessage(), null, 2, null);
        }
        // Reached only after an exception has been handled.
        return Unit.INSTANCE;

    }

    /**
     * Default-argument bridge: bit 1 of i2 substitutes a one-element list from GoodsConfig, bit 2
     * an empty cache path and bit 3 a raw id of -1, and obj is ignored. For example i2 = 14
     * applies all three defaults, leaving only context from the caller.
     */
    public static void showBannerDefault(
            VipGoodsManager vipGoodsManager,
            Context context,
            List list,
            String str,
            int i,
            int i2,
            Object obj) {
        vipGoodsManager.showBanner(
                context,
                (i2 & 2) != 0 ? CollectionsKt.listOf(GoodsConfig.Companion.getInstance().getGoodsList()) : list,
                (i2 & 4) != 0 ? "" : str,
                (i2 & 8) != 0 ? -1 : i);
    }

    public final void showBanner(
            Context context,
            List<String> goodsList,
            String cachePath,
            int rawResId
    ) {
        showBannerImpl(context, goodsList, cachePath, rawResId);
    }

    /**
     * Handlers are keyed by code, so registering the same code again replaces the earlier handler.
     */
    public final void registerHandler(String code, Function4<? super Activity, ? super JSONObject, ? super IAPCommonApi.IAPCallback, ? super Function0<Unit>, Unit> handler) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        // The map is created lazily on the first registration; getHandlers returns null before
        // then.
        if (handlers == null) {
            handlers = new ConcurrentHashMap<>();
        }
        if (handlers != null) {
            Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit> put = handlers.put(code,
                    (Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>) handler);
        }
    }

    public final String getKey() {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + ApiConfig.INSTANCE.getCodeMain(), keyMain);
        return ApiConfig.INSTANCE.getCodeMain();
    }

    public final void showBannerImpl(
            final Context context,
            final List<String> goodsList,
            final String cachePath,
            final int rawResId) {
        // 设置缓存路径和资源 ID
        CachingWebViewClient.INSTANCE.updateCacheDirectory(cachePath);
        // Both settings go to a shared singleton, so they apply to every later page load, not just
        // the ones in this call.
        CachingWebViewClient.INSTANCE.setRawResourceId(rawResId);
        loadAll(context, goodsList);

    }

    public final void loadAll(final Context context, final List<String> urls) {
        // The try wraps the whole loop, so an exception while opening one URL skips all the
        // remaining URLs; an empty list opens nothing.
        try {
            for (String url : urls) {
                openWebPage(context, url);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> getHandlers() {
        return handlers;
    }

}
