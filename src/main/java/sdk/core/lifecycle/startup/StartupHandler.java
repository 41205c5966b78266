/*
 * Reacts to application lifecycle callbacks by starting startup components in a fixed order: the
 * cache hook and store during base-context attach, the cache hook again plus startup, analytics
 * and delayed startup in onCreate, crash handling and the app starter after a successful completed
 * attribution, and first-launch setup once privacy is agreed. It also supplies the registrant that
 * exposes the main slot as a SlotService.
 */
package sdk.core.lifecycle.startup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.attribution.core.AttributionInfo;

import app.util.codec.codec.codec.StringDecoder;

import app.attribution.core.AttributionSource;

import lib.core.support.internal.ServiceRegistry;
import app.startup.StartupApp;
import app.cache.memo.DelayedStartupApp;
import app.cache.hook.CacheHook;
import app.startup.impl.AppStarter;

public final class StartupHandler implements AttributionSource {
    static {
        StringDecoder.decode(new byte[]{-93, -50, -70, -28, -74, -48, -106, -52, -89},
                new byte[]{-41, -68});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo operation, boolean success) {
        // The default dispatch always runs first; the extra starts happen only for a successful
        // COMPLETED result.
        AttributionSource.Api.dispatchAttributionComplete(this, application, operation, success);
        if (operation == AttributionInfo.COMPLETED && success) {
            app.cache.core.startup.slots.CrashHandlerBootstrap.keyMain.start(application);
            AppStarter.INSTANCE.start(application);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean firstLaunch, boolean isMainProcess) {
        CacheHook.INSTANCE.start(application);
        app.cache.core.startup.store.StoreBootstrap.keyMain.start(application);
    }

    @Override
    public void onCreate(Application application, boolean firstLaunch, boolean isMainProcess) {
        CacheHook.INSTANCE.start(application);
        StartupApp.INSTANCE.start(application);
        app.cache.text.AnalyticsSdkInit.INSTANCE.start(application);
        DelayedStartupApp.INSTANCE.start(application);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean firstLaunch) {
        StartupApp.INSTANCE.setupIfEnabled(application, firstLaunch);
        // setupIfEnabled runs on every agreement, while Callback2 starts only on the first launch.
        if (firstLaunch) {
            app.cache.sdk.setup.boot.Callback2.INSTANCE.start(application);
        }

    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return SlotServiceRegistrant.INSTANCE;
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean firstLaunch) {}
}
