/*
 * Requests a single draw feed ad from the mediation SDK for one slot request and hands the outcome
 * back through a StatusCallback. A loaded ad is wrapped in a DrawAdLoader and delivered with
 * onResult, while every failure builds an ERROR AdPayload that goes both to the inherited
 * notifyResult (via finishLoad) and to the callback's onPayload. Cancellation is read inside each
 * SDK callback: a cancelled failure reports nothing, and a cancelled success is passed to
 * cancelResult instead. The SDK ad object lives in a field until destroy releases it.
 */
package ads.splash.adapter;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ads.core.adapter.request.AdProvider;
import network.mediation.adapter.request.SlotRequestInfo;
import ad.mediation.config.AdSdkHelper;
import app.ad.gromore.nativeview.GromoreNativeAdView;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StringPair;
import app.ads.core.listener.StatusCallback;
import app.ads.core.listener.ContextJob;
import app.loader.Loader;
import app.activity.lifecycle.Cancellable;
import app.activity.lifecycle.Logger;
import app.util.codec.codec.codec.StringDecoder;

/**
 * CustomDrawAdapter - 穿山甲 Gromore Draw 信息流广告适配器
 */
public final class CustomDrawAdapter
        extends ContextJob<SlotRequestInfo, Loader<SlotRequestInfo, GromoreNativeAdView>> {

    /**
     * Replaced on every loadDrawAd call. Once destroy has run it is null.
     */
    public GMUnifiedDrawAd unifiedDrawAd;

    @Override
    public void loadDrawAd(Context context,
                           SlotRequestInfo codeTwo,
                           StatusCallback<Loader<SlotRequestInfo, GromoreNativeAdView>> keyMain) {

        // 创建信息流广告实例
        unifiedDrawAd = new GMUnifiedDrawAd(context, codeTwo.getSlotId());

        // 构建广告参数
        GMAdSlotDraw.Builder builder = new GMAdSlotDraw.Builder();
        // With a non-null provider the SDK is never asked for an ad. The provider is decoded, and
        // an ERROR payload with no detail is sent to both notifyResult and the callback.
        AdProvider provider = codeTwo.getProvider();
        // 存在 provider 时不继续加载，按加载失败回调
        if (provider != null) {
            provider.decode();
            AdPayload error = new AdPayload(LoadPriority.ERROR, null);
            finishLoad(this, codeTwo, error);
            keyMain.onPayload(error);
            return;
        }
        // The slot requests exactly one ad, so the success list normally holds a single entry.
        GMAdSlotDraw adSlotDraw = builder
                .setAdCount(1)          // 请求单条广告
                .setBidNotify(true)
                .build();

        // 请求广告
        unifiedDrawAd.loadAd(adSlotDraw, new GMDrawAdLoadCallback() {
            @Override
            public void onAdLoadSuccess(List<GMDrawAd> list) {
                // Cancellation is read once at callback time, so the log text and the branches
                // below see the same value.
                boolean canceled = CustomDrawAdapter.this.isCancelled();
                // Null entries are dropped and the last remaining ad is kept. For example, [null,
                // a, b] yields b, while an empty, null or all-null list yields null.
                List<?> compacted = list != null ? CollectionsKt.filterNotNull(list) : null;
                GMDrawAd adRef = compacted != null ? (GMDrawAd) CollectionsKt.lastOrNull(compacted) : null;

                if (adRef == null) {
                    Logger.INSTANCE.logWithError(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            requestTag(CustomDrawAdapter.this, codeTwo)
                                    + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + canceled
                                    + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                    + (canceled ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                    + '.', null);

                    // A cancelled request with no ad stops here, without notifyResult and without
                    // a callback.
                    if (canceled) {
                        return;
                    }

                    AdPayload error = new AdPayload(LoadPriority.ERROR, null);
                    finishLoad(CustomDrawAdapter.this, codeTwo, error);
                    keyMain.onPayload(error);
                    return;
                }

                // The network name and pre-ECPM price are used both in the log line and in the
                // load report sent further down.
                String name = AdSdkHelper.getNetworkName(adRef);
                Double price = AdSdkHelper.getDrawPreEcpm(adRef);
                Logger.INSTANCE.log(StringDecoder.decrypt(new byte[]{}, new byte[]{-45, -42}),
                        requestTag(CustomDrawAdapter.this, codeTwo)
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + name
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + price
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + canceled
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                + (canceled ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                + '.');

                DrawAdLoader result = new DrawAdLoader(adRef, codeTwo);

                // On a cancelled request the loaded ad goes to cancelResult, and neither the load
                // report nor onResult happens.
                if (canceled) {
                    CustomDrawAdapter.this.cancelResult(codeTwo, result);
                    return;
                }

                // The load result is sent before the callback receives the loader, with false as
                // the last flag.
                reportLoadResult(CustomDrawAdapter.this, codeTwo, name, price, false);
                keyMain.onResult(result);
            }

            @Override
            public void onAdLoadFail(AdError error) {
                // As on success, this single read drives both the log and the early return below.
                boolean canceled = CustomDrawAdapter.this.isCancelled();

                Logger.INSTANCE.logWithError(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        requestTag(CustomDrawAdapter.this, codeTwo)
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + canceled
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                + (canceled ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + error + '.', null);

                if (canceled) {
                    return;
                }

                // The SDK error becomes a code and message pair. For example, code 20001 becomes
                // "20001". A null error gives a pair of two nulls.
                AdPayload payload = new AdPayload(LoadPriority.ERROR,
                        new StringPair(error == null ? null : Integer.valueOf(error.code).toString(),
                                error != null ? error.message : null));
                finishLoad(CustomDrawAdapter.this, codeTwo, payload);
                keyMain.onPayload(payload);
            }
        });
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first. The null check lets destroy run safely before any load,
        // or a second time, because the field is cleared afterwards.
        super.destroy();

        // 销毁广告

        if (unifiedDrawAd != null) {
            unifiedDrawAd.destroy();
        }

        unifiedDrawAd = null;
    }

    @Override
    public Cancellable createTracker(Function0<Unit> provider) {
        // Builds the cancellable tracker through AdSdkHelper.awaitConfig, which receives the given
        // function.
        return AdSdkHelper.awaitConfig(provider);
    }

    @Override
    public String getCodeName() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{80, -26});
    }

    @Override
    public String getDescription() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{-98, -5});
    }


    /**
     * Static bridge that lets the anonymous SDK callback call notifyResult on the adapter.
     */
    public static final void finishLoad(CustomDrawAdapter operation, SlotRequestInfo actionData, AdPayload payload) {
        operation.notifyResult(actionData, payload);
    }


    /**
     * Forwards the network name, price and flag unchanged to sendLoadResult.
     */
    public static final void reportLoadResult(CustomDrawAdapter operation, SlotRequestInfo actionData, String s, Double d, boolean z) {
        operation.sendLoadResult(actionData, s, d, z);
    }


    /**
     * Gives the log lines in the SDK callbacks the same per-request tag that getTag produces.
     */
    public static final String requestTag(CustomDrawAdapter operation, SlotRequestInfo actionData) {
        return operation.getTag(actionData);
    }

}
