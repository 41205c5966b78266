/*
 * Loads one splash ad for the current top activity and then renders it into a container. attach
 * starts the load through the loader's own job; the page view that show takes is the type that
 * attach's success callback receives. show only installs a page listener and starts the page, and
 * cancel forwards to the job.
 */
package app.ads.banner.splash.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.melvozo.picpik.aigpt.cn.R;

import ads.splash.adapter.msdk.GroMoreSplashJob;
import app.activity.lifecycle.ActivityTracker;
import app.activity.lifecycle.ElapsedClock;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.TokenRecord$1;
import app.view.page.BasePageView;
import app.view.page.PageLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.mediation.adapter.request.ConfigRequestInfo;

/**
 * AdDisplayer's presenter: attach loads the splash ad (GroMoreSplashJob, slot from the setting gromore_splash_slot_id) for the
 * top activity; a failed load runs the fail callback. show renders a loaded ad into the container and runs the callback
 * once it is dismissed or can't show.
 */
final class BannerAdLoader implements AdDisplayer {

    public final GroMoreSplashJob job = new GroMoreSplashJob();

    @Override
    public void attach(Function1<? super BasePageView<ConfigRequestInfo>, Unit> callback, Function0<Unit> callback2) {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity(true);
        // With no top activity nothing is requested, and the fail callback runs at once.
        if (activity == null) {
            callback2.invoke();
            return;
        }
        // Built from the job's own slot and scene ids plus the current ElapsedClock time; the
        // remaining arguments are null.
        ConfigRequestInfo request = new ConfigRequestInfo(job.getSlotId(), null,
                activity.getString(R.string.gromore_splash_slot_id), job.getSceneId(), ElapsedClock.instance.now(), null, null);
        // The lambda drops the failure payload, since the fail callback takes no arguments.
        job.load(activity, request, new TokenRecord$1(callback, (AdPayload payload) -> callback2.invoke()));
    }

    @Override
    public void show(ViewGroup viewGroup, BasePageView<ConfigRequestInfo> pageView, Function0<Unit> callback) {
        pageView.setListener(new PageLoadListener() {
            @Override
            public void onPageReady() {
            }

            @Override
            public void onAdLoaded(AdPayload payload) {
                // onAdLoaded ends the show the same way as a dismissal; its payload is not read.
                callback.invoke();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                callback.invoke();
            }

            @Override
            public void onAdImpression() {
            }
        });
        // The listener is set before loadPage so that events raised while the page loads reach it.
        pageView.loadPage(viewGroup, null);
    }

    @Override
    public void cancel() {
        job.cancel();
    }
}
