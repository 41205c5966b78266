package ads.banner.loader;

import android.widget.RelativeLayout;

import app.ads.banner.splash.loader.AdDisplayer;
import app.ads.core.listener.FeatureGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sdk.adcore.base.loader.result.AdResult;
import sdk.adcore.base.model.splash.SplashAd;

/**
 * Loads the splash ad of the launch and shows it through the splash loader (AdDisplayer: the slot of the setting
 * gromore_splash_slot_id, for the top activity). A failed or disabled load calls onFailed, so the splash goes straight on.
 */
public final class SplashAdManager {

    public static final class Companion {
        public static final SplashAdManager instance = new SplashAdManager();

        public SplashAdManager getInstance() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    public final AdDisplayer helper = AdDisplayer.provider.create();

    public void load(Function1<? super AdResult<SplashAd>, Unit> onLoaded, Function0<Unit> onFailed) {
        if (FeatureGate.getState() == FeatureGate.State.DISABLED) {
            onFailed.invoke();
            return;
        }
        helper.attach(page -> onLoaded.invoke(new AdResult<>(new SplashAd(page))), onFailed);
    }

    /** Shows the loaded ad in the container; onDone runs when it closes. */
    public void show(RelativeLayout container, AdResult<SplashAd> result, Function0<Unit> onDone) {
        helper.show(container, result.getAd().page, onDone);
    }

    /** Drops a load still running; its answer is ignored. */
    public void cancel() {
        helper.cancel();
    }
}
