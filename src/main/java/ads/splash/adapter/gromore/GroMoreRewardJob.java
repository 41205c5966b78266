/*
 * Loads a rewarded video ad for an activity through the GroMore mediation SDK and reports the
 * outcome to a StatusCallback. This is the job that FlowBuilder drives. dispatchToActivity builds
 * a GMRewardAd from the route's token, keeps it in rewardAd and starts the load. The load callback
 * logs every outcome. Unless isAutoShow is set, it then reports the outcome through the base
 * class's failure or success hook and afterwards through the callback. onDestroy releases the ad
 * that is held at that point.
 */
package ads.splash.adapter.gromore;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.core.adapter.RewardAdAdapter;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StatusCallback;
import app.ads.core.listener.StringPair;
import app.ads.core.listener.ActivityJob;
import app.nav.NavigationTarget;
import app.nav.RouteInfo;
import app.activity.lifecycle.Cancellable;
import app.activity.lifecycle.Logger;
import ad.mediation.config.AdSdkHelper;
import app.util.codec.codec.codec.StringDecoder;

public final class GroMoreRewardJob extends ActivityJob<RouteInfo, NavigationTarget> {

    /**
     * Holds the ad from the latest dispatch. Each dispatch replaces it, and onDestroy releases
     * whichever ad is held then.
     */
    public GMRewardAd rewardAd;

    // Static accessors to the base class's reporting helpers, used from the load callback.
    public static final void reportLoad(GroMoreRewardJob appSettings, RouteInfo route, AdPayload payload) {
        appSettings.onLoadFailed(route, payload);
    }

    public static final void reportReady(GroMoreRewardJob appSettings, RouteInfo route,
                                         String networkName, Double price, boolean autoShow) {
        appSettings.onLoadSucceeded(route, networkName, price, autoShow);
    }

    public static final String getKeyPrefix(GroMoreRewardJob appSettings, RouteInfo route) {
        return appSettings.logPrefix(route);
    }

    @Override
    public void dispatchToActivity(final Activity activity, final RouteInfo codeTwo,
                                   final StatusCallback<NavigationTarget> keyMain) {
        // The route's token names the ad unit that the SDK loads.
        final GMRewardAd ad = new GMRewardAd(activity, codeTwo.getToken());
        this.rewardAd = ad;

        // The ad loads muted at zero volume, in portrait, without a SurfaceView and with bid
        // notification on. The two network-specific option sets are built from GMAdOptionUtil
        // unchanged.
        ad.loadAd(new GMAdSlotRewardVideo.Builder()
                        .setMuted(true)
                        .setVolume(0.0f)
                        .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()
                                .build())
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption()
                                .build())
                        .setUseSurfaceView(false)
                        .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setBidNotify(true)
                        .build(),
                new GMRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        // isAutoShow is read when the SDK answers, not when the load began, so its
                        // value at answer time decides the path.
                        boolean autoShow = isAutoShow();
                        Logger.INSTANCE.logWithError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new StringBuilder().append(getKeyPrefix(GroMoreRewardJob.this, codeTwo)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(autoShow).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(autoShow ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adError).append('.').toString(), null);
                        // With autoShow set, a failure is only logged, and neither the failure
                        // hook nor keyMain hears of it.
                        if (autoShow) {
                            return;
                        }

                        // The SDK's numeric error code becomes a string next to its message, so
                        // code 40 is stored as "40".
                        AdPayload loadPayload = new AdPayload(
                                LoadPriority.rewardAd,
                                new StringPair(String.valueOf(adError.code), adError.message));
                        // The base class's failure hook runs before the caller's callback gets the
                        // same payload.
                        reportLoad(GroMoreRewardJob.this, codeTwo, loadPayload);
                        keyMain.onPayload(loadPayload);
                    }

                    @Override
                    public void onRewardVideoAdLoad() {
                        boolean autoShow = isAutoShow();
                        // Network name and price are read once and used for both the log line and
                        // the ready report.
                        String networkName = AdSdkHelper.getNetworkName(ad);
                        Double price = AdSdkHelper.getLoadAdPreEcpm(ad);
                        Logger.INSTANCE.log(StringDecoder.decode(new byte[]{}, new byte[]{-77, 45}),
                                new StringBuilder().append(getKeyPrefix(GroMoreRewardJob.this, codeTwo)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(networkName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(price).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(autoShow).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(autoShow ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append('.').toString());

                        // The wrapper pairs the ad with its route and is the NavigationTarget
                        // handed on to the caller.
                        RewardAdAdapter loadPayload = new RewardAdAdapter(ad, codeTwo);
                        if (autoShow) {
                            // In autoShow mode the ready ad goes to deferShow instead, so neither
                            // the ready report nor keyMain.onResult runs here.
                            deferShow(codeTwo, loadPayload);
                            return;
                        }
                        // autoShow is passed as false because this line is reached only when it is
                        // false.
                        reportReady(GroMoreRewardJob.this, codeTwo, networkName, price, false);
                        keyMain.onResult(loadPayload);
                    }

                    @Override
                    public void onRewardVideoCached() {
                        // The cached event only logs; the result is delivered to keyMain in
                        // onRewardVideoAdLoad.
                        boolean autoShow = isAutoShow();
                        String networkName = AdSdkHelper.getNetworkName(ad);
                        Double price = AdSdkHelper.getLoadAdPreEcpm(ad);
                        Logger logger = Logger.INSTANCE;
                        String message = getKeyPrefix(GroMoreRewardJob.this, codeTwo) + StringDecoder.decode(new byte[]{}, new byte[]{47, 84}) + networkName + StringDecoder.decode(new byte[]{}, new byte[]{69, 102}) + price + StringDecoder.decode(new byte[]{}, new byte[]{87, -4}) + autoShow + StringDecoder.decode(new byte[]{}, new byte[]{-127, -19});
                        logger.log(StringDecoder.decode(new byte[]{}, new byte[]{105, -86}), message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the held ad is destroyed and the field is cleared, so
        // a second onDestroy skips the destroy call.
        super.onDestroy();
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
    }

    @Override
    public Cancellable getPayload(Function0<Unit> provider) {
        return AdSdkHelper.awaitConfig(provider);
    }

    @Override
    public String getSlotId() {
        // Both the slot id and the scene id are produced by StringDecoder.decode from fixed byte
        // arrays each time they are requested.
        return StringDecoder.decode(new byte[]{}, new byte[]{-34, 77});
    }

    @Override
    public String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{85, 55});
    }
}
