/*
 * Wraps a loaded rewarded ad from the mediation SDK as an activity navigation target. Its getters
 * read source, version, ratio, readiness and count straight from the ad, mostly through
 * AdSdkHelper. dispatchToActivity installs one listener that logs each SDK event under the
 * instance prefix, updates the inherited shown, clicked and show-error state, and forwards clicks,
 * impressions, closes and failures to the optional AdListener; a verified reward goes to the
 * navigation listener. perform detaches that listener and destroys the ad.
 */
package app.ads.core.adapter;

import android.app.Activity;

import ad.mediation.config.AdSdkHelper;
import ad.mediation.config.AdType;
import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.Logger;
import app.ads.core.listener.StringPair;
import app.nav.RouteInfo;
import app.nav.NavigationListener;
import app.nav.NavigationTarget;
import app.util.codec.codec.codec.StringDecoder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public final class RewardAdAdapter
extends NavigationTarget.ActivityNavigationTarget {
    /**
     * Owned by this adapter from construction until perform destroys it.
     */
    public final GMRewardAd rewardAd;

    public RewardAdAdapter(GMRewardAd ad, RouteInfo adSlotConfig) {
        super(adSlotConfig);
        this.rewardAd = ad;
    }

    /**
     * Static bridges to inherited members; inside this class only getInstanceId is called, and
     * every log line uses it.
     */
    public static final void markShown(RewardAdAdapter lambda) {
        lambda.notifyShown();
    }

    public static final void markClicked(RewardAdAdapter lambda) {
        lambda.notifyClicked();
    }

    public static final void reportFailure(RewardAdAdapter lambda, AdPayload adPayload) {
        lambda.notifyShowError(adPayload);
    }

    public static final String getInstanceId(RewardAdAdapter lambda) {
        return lambda.getLogPrefix();
    }

    @Override
    public String getSource() {
        // The source is whatever AdSdkHelper reports for the ad's loading network.
        return AdSdkHelper.getLoadAdNetworkRitId(this.rewardAd);
    }

    @Override
    public String getVersion() {
        GMAdEcpmInfo showEcpm = this.rewardAd.getShowEcpm();
        // Without show eCPM info the version is null, and AdSdkHelper is not asked.
        return showEcpm == null ? null : AdSdkHelper.getAdnCode(showEcpm, AdType.REWARDED);
    }

    @Override
    public Double getRatio() {
        // This value is also printed in the click, close and show logs.
        return AdSdkHelper.getLoadAdPreEcpm(this.rewardAd);
    }

    @Override
    public void perform() {
        // Logged as an error entry before teardown, tagged with the route name and the instance
        // prefix.
        Logger.INSTANCE.logWithError(this.getRouteName(), RewardAdAdapter.getInstanceId(this) + StringDecoder.decode(new byte[0], new byte[0]), null);
        // The listener is cleared before destroy so that no SDK callback reaches this adapter
        // after the ad is torn down.
        this.rewardAd.setRewardAdListener(null);
        this.rewardAd.destroy();
    }

    @Override
    public boolean isReady() {
        // Readiness is asked of the SDK ad each time; nothing is cached here.
        return this.rewardAd.isReady();
    }

    @Override
    public int getCount() {
        // Depends only on the rewarded type, so the count is the same for every instance.
        return AdSdkHelper.mapSlotCode(AdType.REWARDED);
    }

    @Override
    public void dispatchToActivity(Activity activity, final NavigationListener navigationListener) {
        // A new listener is made per dispatch; it reads the AdListener at each event, so a
        // listener set after dispatch is still told.
        GMRewardedAdListener gMRewardedAdListener = new GMRewardedAdListener(){

            @Override
            public void onRewardClick() {
                Logger.INSTANCE.log(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{-66, 52}) + RewardAdAdapter.this.getRatio() + StringDecoder.decode(new byte[0], new byte[]{101, 106}) + RewardAdAdapter.this.getSource());
                RewardAdAdapter.this.notifyClicked();
                AdListener adListener = RewardAdAdapter.this.getListener();
                // The AdListener is optional; each callback skips it when none is set.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Logger.INSTANCE.log(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{28, -53}) + rewardItem.rewardVerify() + StringDecoder.decode(new byte[0], new byte[]{-102, 19}) + rewardItem.getRewardName() + StringDecoder.decode(new byte[0], new byte[]{13, -106}) + rewardItem.getAmount() + StringDecoder.decode(new byte[0], new byte[]{87, -67}) + rewardItem.getCustomData() + ")");
                // The reward is passed on only when a navigation listener was given.
                if (navigationListener != null) {
                    navigationListener.onNavigate(new RewardAdAdapter$1$1(rewardItem));
                }
            }

            @Override
            public void onRewardedAdClosed() {
                Logger.INSTANCE.log(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{-93, 32}) + RewardAdAdapter.this.getRatio() + StringDecoder.decode(new byte[0], new byte[]{25, 80}) + RewardAdAdapter.this.getSource());
                AdListener adListener = RewardAdAdapter.this.getListener();
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onRewardedAdShow() {
                Logger.INSTANCE.log(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{-120, 64}) + RewardAdAdapter.this.getRatio() + StringDecoder.decode(new byte[0], new byte[]{-91, -76}) + RewardAdAdapter.this.getSource() + ".");
                RewardAdAdapter.this.notifyShown();
                AdListener adListener = RewardAdAdapter.this.getListener();
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Logger.INSTANCE.logWithError(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + RewardAdAdapter.this.getRatio() + StringDecoder.decode(new byte[0], new byte[0]) + RewardAdAdapter.this.getSource() + StringDecoder.decode(new byte[0], new byte[0]) + adError, null);
                // The SDK error code and message become an ERROR payload; the same payload is
                // recorded by notifyShowError and sent to the AdListener through onAdLoaded.
                AdPayload adPayload = new AdPayload(LoadPriority.ERROR, new StringPair(String.valueOf(adError.code), adError.message));
                RewardAdAdapter.this.notifyShowError(adPayload);
                AdListener adListener = RewardAdAdapter.this.getListener();
                if (adListener != null) {
                    adListener.onAdLoaded(adPayload);
                }
            }

            // Skips, completions and video errors are only logged; no listener hears of them.
            @Override
            public void onSkippedVideo() {
                Logger tokenRecord = Logger.INSTANCE;
                String string = RewardAdAdapter.this.getRouteName();
                tokenRecord.log(string, RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{-54, -61}));
            }

            @Override
            public void onVideoComplete() {
                Logger.INSTANCE.log(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[]{-8, 104}));
            }

            @Override
            public void onVideoError() {
                Logger.INSTANCE.logWithError(RewardAdAdapter.this.getRouteName(), RewardAdAdapter.getInstanceId(RewardAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]), null);
            }
        };
        // Installed before showRewardAd so that events fired by the show itself are caught.
        this.rewardAd.setRewardAdListener(gMRewardedAdListener);
        this.rewardAd.showRewardAd(activity);
    }

    @Override
    public String getRouteName() {
        // A fixed string for every instance; it is the log tag of all messages here.
        return StringDecoder.decode(new byte[0], new byte[]{27, -110});
    }

}
