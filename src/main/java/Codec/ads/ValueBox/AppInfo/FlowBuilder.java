package Codec.ads.ValueBox.AppInfo;

import android.app.Activity;

import ads.splash.adapter.gromore.GroMoreRewardJob;
import app.activity.lifecycle.ActivityTracker;
import app.activity.lifecycle.ElapsedClock;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StatusCallback;
import app.ads.core.listener.TokenRecord$3;
import app.nav.NavigationTarget;
import app.nav.RouteInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reward-ad front end the paywall dialog calls. startFlow loads an ad for the top activity ahead of the show;
 * showInterstitial hands a preloaded ad to onReady, else (when load is set) loads one and answers through onReady or
 * onFailed. The loads run through the GroMore reward job (GroMoreRewardJob).
 */
public final class FlowBuilder {
    public static final FlowBuilder INSTANCE = new FlowBuilder();

    public final GroMoreRewardJob job = new GroMoreRewardJob();
    public NavigationTarget preloaded;

    public void startFlow(String originSlotId, String originScene, String slotId, String scene, String extra) {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity(true);
        if (activity == null) {
            return;
        }
        job.load(activity, route(originSlotId, originScene, slotId, scene), new StatusCallback<NavigationTarget>() {
            @Override
            public void onResult(NavigationTarget result) {
                preloaded = result;
            }

            @Override
            public void onPayload(AdPayload payload) {
            }
        });
    }

    public void showInterstitial(String originSlotId, String originScene, String slotId, String scene, String extra, boolean load,
                                 Function1<? super NavigationTarget, Unit> onReady, Function1<? super AdPayload, Unit> onFailed) {
        NavigationTarget ad = preloaded;
        preloaded = null;
        if (ad != null) {
            onReady.invoke(ad);
            return;
        }
        Activity activity = ActivityTracker.INSTANCE.getTopActivity(true);
        if (!load || activity == null) {
            onFailed.invoke(new AdPayload(activity == null ? LoadPriority.NO_ACTIVITY : LoadPriority.NOT_READY, null));
            return;
        }
        job.load(activity, route(originSlotId, originScene, slotId, scene), new TokenRecord$3(onReady, onFailed));
    }

    private static RouteInfo route(String originSlotId, String originScene, String slotId, String scene) {
        return new RouteInfo(originSlotId, originScene, slotId, scene, ElapsedClock.instance.now(), null);
    }
}
