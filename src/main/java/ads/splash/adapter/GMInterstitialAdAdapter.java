/*
 * Wraps an already loaded full-screen interstitial ad from the mediation SDK so the app's loader
 * framework can show it and track it. The framework calls loadInActivity to register a callback
 * listener and show the ad in the given activity. Each SDK callback writes a log line. Impression,
 * click and show-failure callbacks also update the base loader through its notify methods, then
 * reach the external AdListener if one is set. The accessor methods report network, price and slot
 * data from AdSdkHelper, and perform detaches the listener and destroys the ad.
 */
package ads.splash.adapter;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import ad.mediation.config.AdType;
import ad.mediation.config.AdSdkHelper;
import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StringPair;
import app.activity.lifecycle.Logger;
import app.loader.LoadRequest;
import app.loader.Loadable;
import app.loader.Loader;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class GMInterstitialAdAdapter extends Loader.ActivityLoader<LoadRequest, Loadable> {
    /**
     * Supplied already loaded by the caller. Every accessor, loadInActivity and perform act on
     * this single instance.
     */
    public final GMInterstitialFullAd ad;

    public GMInterstitialAdAdapter(GMInterstitialFullAd ad, LoadRequest config) {
        super(config);
        this.ad = ad;
    }

    // 以下静态方法供匿名监听器调用父类方法
    public static final void markShown(GMInterstitialAdAdapter adapter) {
        // These forwarders only delegate to the inherited notify methods. The listener calls each
        // one before its external AdListener callback, so the base loader hears about the event
        // first.
        adapter.notifyShown();
    }

    public static final void markClicked(GMInterstitialAdAdapter adapter) {
        adapter.notifyClicked();
    }

    public static final void reportShowError(GMInterstitialAdAdapter adapter, AdPayload payload) {
        adapter.notifyShowError(payload);
    }

    /**
     * Its result is the prefix of every log line the listener writes.
     */
    public static final String describeOf(GMInterstitialAdAdapter adapter) {
        return adapter.describe();
    }

    @Override
    public String getLogTag() {
        // The tag is decoded from fixed byte arrays on every call. All log calls in this class and
        // in its listener use it.
        return StringDecoder.decode(new byte[]{}, new byte[]{-86, -109});
    }

    @Override
    public String getSource() {
        // Asks AdSdkHelper for the network slot id of the loaded ad, so it can differ from ad to
        // ad.
        return AdSdkHelper.getLoadAdNetworkRitId(ad);
    }

    @Override
    public String getVersion() {
        GMAdEcpmInfo info = ad.getShowEcpm();
        // Returns null until the SDK has show eCPM info for this ad. After that it returns the
        // network code that AdSdkHelper derives for the SHOW type.
        return info == null ? null : AdSdkHelper.getAdnCode(info, AdType.SHOW);
    }

    @Override
    public Double getRatio() {
        // The listener reads this again for each log line, so every line shows the pre-eCPM at the
        // moment of the event.
        return AdSdkHelper.getLoadAdPreEcpm(ad);
    }

    @Override
    public void perform() {
        Logger.INSTANCE.logWithError(getLogTag(), Intrinsics.stringPlus(describe(), StringDecoder.decode(new byte[]{}, new byte[]{})), null);
        // The listener is cleared before destroy. After that, no callback still registered on the
        // ad reaches this adapter.
        ad.setAdInterstitialFullListener(null);
        ad.destroy();
    }

    @Override
    public boolean isReady() {
        // Delegates to the SDK. It is not tied to whether loadInActivity has already been called.
        return ad.isReady();
    }

    @Override
    public int getCount() {
        // The value depends only on AdType.SHOW and not on the wrapped ad, so it is the same for
        // every instance.
        return AdSdkHelper.mapSlotCode(AdType.SHOW);
    }

    @Override
    public void loadInActivity(Loadable request, Activity activity) {
        // A new listener is built on each call. Setting it replaces any listener registered
        // earlier on the same ad.
        final GMInterstitialFullAdListener adListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Logger.INSTANCE.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-19, 100}) + getRatio()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-9, -49})
                        + getSource() + "."
                );
                markShown(GMInterstitialAdAdapter.this);
                AdListener adListener = getListener();
                // With no external listener, the impression is only logged and passed to the base
                // loader.
                if (adListener != null) adListener.onAdImpression();
            }

            @Override
            public void onInterstitialFullClick() {
                Logger.INSTANCE.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{91, 10}) + getRatio()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-44, -123})
                        + getSource()
                );
                markClicked(GMInterstitialAdAdapter.this);
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                Logger.INSTANCE.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-101, 80}) + getRatio()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-62, 75})
                        + getSource()
                );
                // Unlike show and click, closing calls no notify method on the base loader and
                // only signals onAdDismissed outward.
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdDismissed();
            }

            /**
             * 广告物料视频素材播放完毕
             */
            @Override
            public void onVideoComplete() {
                // The video-complete, video-error, skip, left-application and opened callbacks
                // only write log lines. They change no state and reach no listener.
                Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{99, 32})
                ));
            }

            /**
             * 广告物料视频播放错误时回调
             */
            @Override
            public void onVideoError() {
                Logger.INSTANCE.logWithError(getLogTag(), Intrinsics.stringPlus(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ), null);
            }

            /**
             * 插屏广告的物料，视频类型，跳过时回调
             * */
            @Override
            public void onSkippedVideo() {
                Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{-42, -69})
                ));
            }

            @Override
            public void onAdLeftApplication() {
                Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{109, -56})
                ));
            }

            @Override
            public void onAdOpened() {
                Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{113, -57})
                ));
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Logger.INSTANCE.logWithError(getLogTag(),
                        describeOf(GMInterstitialAdAdapter.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRatio()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getSource() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adError, null);
                // The error code is turned into a String and paired with the SDK message under
                // ERROR priority. For example, code 20001 becomes "20001" next to its message.
                AdPayload payload = new AdPayload(LoadPriority.ERROR,
                        new StringPair(String.valueOf(adError.code), adError.message)
                );
                // The base loader gets the failure before the external listener sees the same
                // payload.
                reportShowError(GMInterstitialAdAdapter.this, payload);
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdLoaded(payload);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The reward callback only logs whether the reward verified, plus its name, amount
                // and custom data. Nothing is granted or forwarded here.
                Logger.INSTANCE.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{49, 111}) + rewardItem.rewardVerify()
                        + StringDecoder.decode(new byte[]{}, new byte[]{23, -16})
                        + rewardItem.getRewardName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-57, 111}) + rewardItem.getAmount()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-128, 100})
                        + rewardItem.getCustomData() + ")"
                );
            }
        };
        // The listener is attached before showAd, so callbacks the SDK fires while the ad is being
        // shown are caught.
        ad.setAdInterstitialFullListener(adListener);
        ad.showAd(activity);
    }
}
