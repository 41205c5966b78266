/*
 * Loads one splash ad through the mediation SDK's GMSplashAd and hands the result back through a
 * StatusCallback. dispatchToActivity creates the ad for the request's code id, keeps it in
 * splashAd and starts a load with full-screen options and the request payload's metadata. The load
 * callback logs each outcome with logPrefix. A failure becomes an AdPayload that goes to
 * onLoadFailed and then keyMain.onPayload, unless isAutoShow() is true. A success wraps the ad in
 * SplashAdapter2, which goes to onLoadSucceeded and keyMain.onResult, or to deferShow when
 * isAutoShow() is true at that moment. onDestroy releases the held ad.
 */
package ads.splash.adapter.msdk;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StatusCallback;
import app.ads.core.listener.StringPair;
import app.ads.core.listener.ActivityJob;
import app.view.page.BasePageView;
import app.activity.lifecycle.Cancellable;
import app.activity.lifecycle.Logger;
import ad.mediation.config.AdSdkHelper;
import network.mediation.adapter.request.ConfigRequestInfo;
import ads.splash.adapter.msdk.config.RequestPayload;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ActivityJob whose requests are ConfigRequestInfo and whose loaded results are BasePageView
 * pages, here always SplashAdapter2.
 */
public final class GroMoreSplashJob extends ActivityJob<ConfigRequestInfo, BasePageView<ConfigRequestInfo>> {

    /**
     * The ad from the latest dispatchToActivity call, or null after onDestroy; a second dispatch
     * replaces it without destroying the earlier one.
     */
    public GMSplashAd splashAd;

    @Override
    public void dispatchToActivity(Activity activity, ConfigRequestInfo codeTwo,
                                StatusCallback<BasePageView<ConfigRequestInfo>> keyMain) {
        // The ad is stored before loading so that onDestroy can release it even while the load is
        // still pending.
        GMSplashAd ad = new GMSplashAd(activity, codeTwo.getCodeId());
        splashAd = ad;
        
        // Requests an image the size of the whole screen, with no preload, muted at volume 0.0f
        // and a load timeout of 15000; the button, download and shake options are passed through
        // as given.
        GMAdSlotSplash splashOptions = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setSplashPreLoad(false)
                .setMuted(true)
                .setVolume(0.0f)
                .setTimeOut(15000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();

        RequestPayload requestPayload = codeTwo.getPayload();
        // The second argument is null when the request carries no RequestPayload, and otherwise
        // its metadata request info.
        ad.loadAd(splashOptions, requestPayload == null ? null : requestPayload.getMetadata(), new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // isAutoShow() is read once and kept as expired, so the log line and the early
                // return below both use the same value.
                boolean expired = isAutoShow();
                Logger.INSTANCE.logWithError(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder()
                        .append(logPrefix(codeTwo)).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(expired)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adError).append('.').toString(), null);
                // Failures arriving after expiry are not reported.
                if (expired) return;
                // The SDK's numeric error code is turned into a string and paired with its
                // message; onLoadFailed runs before the callback gets the payload.
                AdPayload payload = new AdPayload(LoadPriority.ad, new StringPair(String.valueOf(adError.code), adError.message));
                onLoadFailed(codeTwo, payload);
                keyMain.onPayload(payload);
            }


            @Override
            public void onAdLoadTimeout() {
                boolean expired = isAutoShow();
                // Only logs the timeout together with the isAutoShow() state; nothing is passed to
                // keyMain here.
                Logger.INSTANCE.logWithError(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix(codeTwo) + StringDecoder.decode(new byte[]{}, new byte[]{-7, 123}) + expired + StringDecoder.decode(new byte[]{}, new byte[]{-96, 86}), null);
            }


            @Override
            public void onSplashAdLoadSuccess() {
                boolean expiredNow = isAutoShow();
                // The network name and pre-ecpm are read from the loaded ad, and the same values
                // are used for both the log and onLoadSucceeded.
                String baseEcpm = AdSdkHelper.getNetworkName(ad);

                Double metadata = AdSdkHelper.getLoadAdPreEcpm(ad);

                Logger.INSTANCE.log(StringDecoder.decode(new byte[]{}, new byte[]{-101, 40}), new StringBuilder()
                        .append(logPrefix(codeTwo)).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(baseEcpm).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(metadata).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(expiredNow).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(expiredNow ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append('.').toString());

                // Built before the expiry check so that both branches work with the same wrapper.
                SplashAdapter2 activeRequest = new SplashAdapter2(ad, codeTwo);

                // A result arriving after expiry goes to the base class instead of the callback.
                if (expiredNow) {
                    deferShow(codeTwo, activeRequest);
                    return;
                }

                // Reports the network name and ecpm with false as its last argument before the
                // callback receives the page.
                onLoadSucceeded(codeTwo, baseEcpm, metadata, false);

                keyMain.onResult(activeRequest);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the SDK ad is destroyed and the reference is
        // cleared, so repeated calls are harmless.
        super.onDestroy();
        if (null != splashAd) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    public Cancellable getPayload(Function0<Unit> keyMain) {
        // Hands the continuation to AdSdkHelper.awaitConfig and returns its Cancellable, so the
        // caller can stop waiting.
        return AdSdkHelper.awaitConfig(keyMain);
    }

    @Override
    public String logPrefix(ConfigRequestInfo codeTwo) {
        // Appends the request's payload, through its toString, to the base prefix and closes the
        // bracket.
        return super.logPrefix(codeTwo)
                + StringDecoder.decode(new byte[]{}, new byte[]{-25, -30}) + codeTwo.getPayload() + "]";
    }

    @Override
    public String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-100, -103});
    }

    @Override
    public String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{52, -79});
    }
}
