/*
 * Abstract Tinker ApplicationLike that also acts as an AttributionHolder, so it works both as the
 * hot-patchable application entry and as the attribution callback target. The plain lifecycle
 * entries, onBaseContextAttached(Context) and onCreate(), hand the host Application to a lazily
 * built AppStartDelegate that receives this instance as its holder. The callbacks carrying
 * first-launch and privacy flags forward to AttributionHolder.Api static helpers, and once privacy
 * is agreed the hotfix manager is installed and, on a first launch, loaded. Attribution data comes
 * from the AdNetworkSlot singleton and agreement state from PrivacyAgreementStore.
 */
package trade.raptor.matrix.tinker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.attribution.core.AttributionHolder;
import app.attribution.core.AttributionInfo;
import startup.core.core.AppStartDelegate;
import app.attribution.core.ApplicationModule;
import app.sdk.core.startup.status.AdNetworkSlot;

import app.ui.base.PrivacyAgreementStore;

import lib.hotfix.core.HotfixManager;

import lib.core.support.internal.ServiceRegistry;

public abstract class TinkerBaseApplication extends ApplicationLike implements AttributionHolder {

    public TinkerBaseApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * SYNCHRONIZED mode builds the delegate only once even if onBaseContextAttached and onCreate
     * run on different threads; the lambda passes this instance as the holder.
     */
    public final Lazy<AppStartDelegate<AttributionHolder>> delegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> new AppStartDelegate<AttributionHolder>(TinkerBaseApplication.this));

    private AppStartDelegate<AttributionHolder> getDelegate() {
        return delegate$delegate.getValue();
    }

    @Override
    public List<? extends ApplicationModule> collect() {
        return AttributionHolder.Api.getSlots(this);
    }

    @Override
    public final AttributionInfo getAttribution(Context context) {
        return AdNetworkSlot.INSTANCE.getInstance().getInfo(context);
    }

    @Override
    public final boolean isPrivacyAgreementAgreed(Context context) {
        return PrivacyAgreementStore.Companion.getInstance().isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo attributionInfo, boolean isFirstLaunch) {
        AttributionHolder.Api.start(this, application, attributionInfo, isFirstLaunch);
    }


    /**
     * CallSuper requires overriding subclasses to call this, so forwarding to the delegate keeps
     * happening.
     */
    @Override
    @CallSuper
    public void onBaseContextAttached(Context base) {
        AppStartDelegate<AttributionHolder> configUseCase = getDelegate();
        Application application = getApplication();
        configUseCase.attachBaseContext(base, application);
    }

    @Override
    public void onCreate(Application application, boolean isFirstLaunch, boolean privacyAgreementAgreed) {
        AttributionHolder.Api.initWithFlags(this, application, isFirstLaunch, privacyAgreementAgreed);
    }

    @Override
    @CallSuper
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstLaunch) {
        // Attribution init runs before the hotfix manager is installed, and patch loading happens
        // only on a first launch.
        AttributionHolder.Api.init(this, application, isFirstLaunch);
        HotfixManager.install(this);
        if (isFirstLaunch) {
            HotfixManager.load();
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstLaunch) {
        AttributionHolder.Api.initAsync(this, application, isFirstLaunch);
    }

    @Override
    @CallSuper
    public void onBaseContextAttached(Application parent, boolean startCompleted, boolean privacyAgreementAgreedAtLaunch) {
        // Attribution is configured before the hotfix manager is bound to this application.
        AttributionHolder.Api.configure(this, parent, startCompleted, privacyAgreementAgreedAtLaunch);
        HotfixManager.bindApplication(this);
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Hands the host Application to the same lazily created delegate used at context attach.
        AppStartDelegate<AttributionHolder> configUseCase = getDelegate();
        Application application = getApplication();
        configUseCase.onCreate(application);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The registrant function comes from AttributionHolder.Api for this holder and is not
        // built here.
        return AttributionHolder.Api.getHolder(this);
    }
}
