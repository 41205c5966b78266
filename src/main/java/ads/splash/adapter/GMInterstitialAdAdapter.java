package ads.splash.adapter;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import ad.mediation.config.AdNetworkSlot;
import ad.mediation.config.AdSdkHelper;
import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StringPair;
import app.activity.lifecycle.Logger;
import ads.core.sdk.common.loader.AdSlotConfig;
import app.page.loader.PageLoader;
import app.util.codec.codec.codec.StringDecoder;
import util.lang.checks.Preconditions;

public final class GMInterstitialAdAdapter extends PageLoader.ActivityPageLoader {
    public final GMInterstitialFullAd ad;

    public GMInterstitialAdAdapter(GMInterstitialFullAd ad, AdSlotConfig config) {
        super(config);
        this.ad = ad;
    }

    // 以下静态方法供匿名监听器调用父类方法
    public static final void markShown(GMInterstitialAdAdapter adapter) {
        adapter.notifyShown();
    }

    public static final void markClicked(GMInterstitialAdAdapter adapter) {
        adapter.notifyClicked();
    }

    public static final void reportShowError(GMInterstitialAdAdapter adapter, AdPayload payload) {
        adapter.notifyShowError(payload);
    }

    public static final String describeOf(GMInterstitialAdAdapter adapter) {
        return adapter.describe();
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-86, -109});
    }

    @Override
    public String getAdKey() {
        return AdSdkHelper.getLoadAdNetworkRitId(ad);
    }

    @Override
    public String getEcpmInfo() {
        GMAdEcpmInfo info = ad.getShowEcpm();
        return info == null ? null : AdSdkHelper.getAdnCode(info, AdNetworkSlot.SHOW);
    }

    @Override
    public Double getPrice() {
        return AdSdkHelper.getLoadAdPreEcpm(ad);
    }

    @Override
    public void destroyAd() {
        Logger.logDefault(Logger.TAG, getLogTag(), Preconditions.format(describe(), StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
        ad.setAdInterstitialFullListener(null);
        ad.destroy();
    }

    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public int getNetworkId() {
        return AdSdkHelper.mapSlotCode(AdNetworkSlot.SHOW);
    }

    @Override
    public void onShowInActivity(Activity activity) {
        final GMInterstitialFullAdListener adListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Logger.TAG.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-19, 100}) + getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-9, -49})
                        + getAdKey() + "."
                );
                markShown(GMInterstitialAdAdapter.this);
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdImpression();
            }

            @Override
            public void onInterstitialFullClick() {
                Logger.TAG.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{91, 10}) + getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-44, -123})
                        + getAdKey()
                );
                markClicked(GMInterstitialAdAdapter.this);
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                Logger.TAG.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-101, 80}) + getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-62, 75})
                        + getAdKey()
                );
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdDismissed();
            }

            /**
             * 广告物料视频素材播放完毕
             */
            @Override
            public void onVideoComplete() {
                Logger.TAG.log(getLogTag(), Preconditions.format(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{99, 32})
                ));
            }

            /**
             * 广告物料视频播放错误时回调
             */
            @Override
            public void onVideoError() {
                Logger.logDefault(Logger.TAG, getLogTag(), Preconditions.format(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ), null, 4, null);
            }

            /**
             * 插屏广告的物料，视频类型，跳过时回调
             * */
            @Override
            public void onSkippedVideo() {
                Logger.TAG.log(getLogTag(), Preconditions.format(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{-42, -69})
                ));
            }

            @Override
            public void onAdLeftApplication() {
                Logger.TAG.log(getLogTag(), Preconditions.format(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{109, -56})
                ));
            }

            @Override
            public void onAdOpened() {
                Logger.TAG.log(getLogTag(), Preconditions.format(
                        describeOf(GMInterstitialAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{113, -57})
                ));
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Logger.logDefault(Logger.TAG, getLogTag(),
                        describeOf(GMInterstitialAdAdapter.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrice()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adError, null, 4, null
                );
                AdPayload payload = new AdPayload(LoadPriority.ERROR,
                        new StringPair(String.valueOf(adError.code), adError.message)
                );
                reportShowError(GMInterstitialAdAdapter.this, payload);
                AdListener adListener = getListener();
                if (adListener != null) adListener.onAdLoaded(payload);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Logger.TAG.log(getLogTag(), describeOf(GMInterstitialAdAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{49, 111}) + rewardItem.rewardVerify()
                        + StringDecoder.decode(new byte[]{}, new byte[]{23, -16})
                        + rewardItem.getRewardName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-57, 111}) + rewardItem.getAmount()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-128, 100})
                        + rewardItem.getCustomData() + ")"
                );
            }
        };
        ad.setAdInterstitialFullListener(adListener);
        ad.showAd(activity);
    }
}
