package ads.banner.loader;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import app.activity.lifecycle.ActivityTracker;
import app.ads.core.listener.FeatureGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sdk.adcore.base.loader.result.AdResult;
import sdk.adcore.base.model.splash.SplashAd;

/**
 * Loads the splash ad of the launch (slot id: setting gromore_splash_slot_id) and shows it.
 * A failed or disabled load calls onFailed, so the splash goes straight on.
 */
public final class SplashAdManager {

    public static final class Companion {
        public static final SplashAdManager instance = new SplashAdManager();

        public SplashAdManager getInstance() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    public GMSplashAd pending;

    public void load(Function1<? super AdResult<SplashAd>, Unit> onLoaded, Function0<Unit> onFailed) {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity(true);
        if (FeatureGate.getState() == FeatureGate.State.DISABLED || activity == null) {
            onFailed.invoke();
            return;
        }
        GMSplashAd ad = new GMSplashAd(activity, U.appContext().getString(R.string.gromore_splash_slot_id));
        pending = ad;
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setTimeOut(3000)
                .build();
        ad.loadAd(slot, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                if (pending != ad) return;
                pending = null;
                onFailed.invoke();
            }

            @Override
            public void onAdLoadTimeout() {
                onSplashAdLoadFail(null);
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (pending != ad) return;
                pending = null;
                onLoaded.invoke(new AdResult<>(new SplashAd(ad)));
            }
        });
    }

    /** Shows the loaded ad in the container; onDone runs when it closes. */
    public void show(RelativeLayout container, AdResult<SplashAd> result, Function0<Unit> onDone) {
        result.getAd().show(container, onDone::invoke);
    }

    /** Drops a load still running; its answer is ignored. */
    public void cancel() {
        GMSplashAd ad = pending;
        pending = null;
        if (ad != null) ad.destroy();
    }
}
