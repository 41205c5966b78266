package app.ads.core.adapter;

import android.app.Activity;

import ad.mediation.config.AdSdkHelper;
import ad.mediation.config.AdNetworkSlot;
import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.Logger;
import app.ads.core.listener.StringPair;
import app.ads.core.listener.TokenRecord;
import app.nav.RouteInfo;
import app.nav.NavigationListener;
import app.nav.NavigationTarget;
import app.util.codec.codec.codec.StringDecoder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public final class Lambda
extends NavigationTarget.ActivityNavigationTarget {
    public final GMRewardAd rewardAd;

    public Lambda(GMRewardAd ad, RouteInfo adSlotConfig) {
        super(adSlotConfig);
        this.rewardAd = ad;
    }

    public static final void markShown(Lambda lambda) {
        lambda.markShownInternal();
    }

    public static final void markClicked(Lambda lambda) {
        lambda.markClickedInternal();
    }

    public static final void reportFailure(Lambda lambda, AdPayload adPayload) {
        lambda.reportFailureInternal(adPayload);
    }

    public static final String getInstanceId(Lambda lambda) {
        return lambda.getInstanceIdInternal();
    }

    @Override
    public String getDescription() {
        return AdSdkHelper.getLoadAdNetworkRitId(this.rewardAd);
    }

    @Override
    public String getEcpmInfo() {
        GMAdEcpmInfo showEcpm = this.rewardAd.getShowEcpm();
        return showEcpm == null ? null : AdSdkHelper.getAdnCode(showEcpm, AdNetworkSlot.REWARDED);
    }

    @Override
    public Double getPrice() {
        return AdSdkHelper.getLoadAdPreEcpm(this.rewardAd);
    }

    @Override
    public void destroy() {
        TokenRecord.logWithError$default(TokenRecord.INSTANCE, this.getLogTag(), Lambda.getInstanceId(this) + StringDecoder.decode(new byte[0], new byte[0]), null, 4, null);
        this.rewardAd.setRewardAdListener(null);
        this.rewardAd.destroy();
    }

    @Override
    public boolean isReady() {
        return this.rewardAd.isReady();
    }

    @Override
    public int getAdShowType() {
        return AdSdkHelper.mapSlotCode(AdNetworkSlot.REWARDED);
    }

    @Override
    public void dispatchToActivity(Activity activity, final NavigationListener navigationListener) {
        GMRewardedAdListener gMRewardedAdListener = new GMRewardedAdListener(){

            @Override
            public void onRewardClick() {
                TokenRecord.INSTANCE.log(Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{-66, 52}) + Lambda.this.getPrice() + StringDecoder.decode(new byte[0], new byte[]{101, 106}) + Lambda.this.getDescription());
                Lambda.this.markClickedInternal();
                AdListener adListener = Lambda.this.getListener();
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                TokenRecord.INSTANCE.log(Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{28, -53}) + rewardItem.rewardVerify() + StringDecoder.decode(new byte[0], new byte[]{-102, 19}) + rewardItem.getRewardName() + StringDecoder.decode(new byte[0], new byte[]{13, -106}) + rewardItem.getAmount() + StringDecoder.decode(new byte[0], new byte[]{87, -67}) + rewardItem.getCustomData() + ")");
                if (navigationListener != null) {
                    navigationListener.navigate(new Lambda$1$1(rewardItem));
                }
            }

            @Override
            public void onRewardedAdClosed() {
                TokenRecord.INSTANCE.log(Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{-93, 32}) + Lambda.this.getPrice() + StringDecoder.decode(new byte[0], new byte[]{25, 80}) + Lambda.this.getDescription());
                AdListener adListener = Lambda.this.getListener();
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onRewardedAdShow() {
                TokenRecord.INSTANCE.log(Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{-120, 64}) + Lambda.this.getPrice() + StringDecoder.decode(new byte[0], new byte[]{-91, -76}) + Lambda.this.getDescription() + ".");
                Lambda.this.markShownInternal();
                AdListener adListener = Lambda.this.getListener();
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                TokenRecord.logWithError$default(TokenRecord.INSTANCE, Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[0]) + Lambda.this.getPrice() + StringDecoder.decode(new byte[0], new byte[0]) + Lambda.this.getDescription() + StringDecoder.decode(new byte[0], new byte[0]) + adError, null, 4, null);
                AdPayload adPayload = new AdPayload(LoadPriority.ERROR, new StringPair(String.valueOf(adError.code), adError.message));
                Lambda.this.reportFailureInternal(adPayload);
                AdListener adListener = Lambda.this.getListener();
                if (adListener != null) {
                    adListener.onAdError(adPayload);
                }
            }

            @Override
            public void onSkippedVideo() {
                TokenRecord tokenRecord = TokenRecord.INSTANCE;
                String string = Lambda.this.getLogTag();
                tokenRecord.log(string, Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{-54, -61}));
            }

            @Override
            public void onVideoComplete() {
                TokenRecord.INSTANCE.log(Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[]{-8, 104}));
            }

            @Override
            public void onVideoError() {
                TokenRecord.logWithError$default(TokenRecord.INSTANCE, Lambda.this.getLogTag(), Lambda.getInstanceId(Lambda.this) + StringDecoder.decode(new byte[0], new byte[0]), null, 4, null);
            }
        };
        this.rewardAd.setRewardAdListener(gMRewardedAdListener);
        this.rewardAd.showRewardAd(activity);
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(new byte[0], new byte[]{27, -110});
    }

}
