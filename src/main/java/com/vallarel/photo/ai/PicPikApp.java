/*
 * Sets up the application inside a Tinker-managed host. onCreate runs some setup whatever the
 * value of isMainProcess: shared utilities, ad preferences, the SDK mode provider, foreground
 * tracking and activity lifecycle hooks. Account config, the event bus, the remote prefs fetcher
 * and the package receiver are set up only in the main process. Heavier setup (module wiring,
 * config, database, engagement and background services) waits for onPrivacyAgreementAgreed and
 * runs only on the first agreement. Attribution results start ads, privacy config and the SDK.
 * collect and provideServiceRegistrant give the base class its module list and its registry
 * filler.
 */
package com.vallarel.photo.ai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import ai.picture.matrix.app.SplashActivity;
import com.vallarel.photo.ai.iap.IapGuidActivity;
import com.brilaria.lazyprofit.activity.VipBuyActivity;

import trade.raptor.matrix.tinker.TinkerBaseApplication;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.attribution.core.AttributionInfo;
import app.cache2.AppInitializer;
import app.init.VerifyModule;
import app.push.lifecycle.PushLifecycleListener;
import app.res.SdkAppDelegate;
import app.sdk.modules.service.ServicePrivacyCallback;
import sdk.core.lifecycle.startup.StartupHandler;

import lib.core.support.internal.ServiceRegistry;

import core.feature.app.ValueBox;
import ads.splash.adapter.SdkInitializer;
import core.sdk.main.options.SdkOptions;

import base.common.global.GlobalInterface;
import app.iap.sdk.core.boot.Callback2;
import base.common.prefs.ForegroundConfig;
import app.util.codec.codec.codec.StringDecoder;
import base.engage.EngageManager;
import base.feature.app.ConfigStore;
import app.cache.model.login.AccountConfigImpl;
import app.cache.ipc.RemotePrefs;
import app.guide.PackageAddedReceiver;
import base.feature.app.adprefs.base.core.AdPreferencesSync;
import app.cache.model2.AdPreferences;
import base.feature.app.ads.AdManager;
import base.feature.app.helper.AppForegroundMonitor;
import app.module.entry.AppModuleEntry;
import base.feature.app.helper.HotStartConfig;
import app.cache8.WebViewDirHelper;
import base.feature.app.host.AppVisibilityTracker;
import base.feature.app.service.startup.BackgroundServiceManager;
import base.feature.app.service.state.ServiceStateManager;
import base.feature.app.testmode.core.TestModeChecker;
import base.sdk.config.AppCoreConfig;
import app.module.impl.AppModuleImpl;
import base.sdk.config.PrivacyAgreementManager;

public final class PicPikApp extends TinkerBaseApplication {

    /**
     * Passes the Tinker launch parameters to the base class unchanged.
     */
    public PicPikApp(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * Called only from the first-agreement branch of onPrivacyAgreementAgreed, so the recent-photo
     * database is not opened before the user agrees.
     */
    @SuppressLint("DiscouragedPrivateApi")
    private final void initDatabase(Application $this$initDatabase) {
        RecentPhotoDatabase.companion.init(($this$initDatabase).getApplicationContext());
    }

    /**
     * The empty anonymous body compiles only because GlobalInterface has no abstract methods left
     * to implement, so U gets an instance that keeps every default behaviour.
     */
    private final void initGlobalInterface() {
        U.setGlobalInterface(new GlobalInterface() {});
    }

    /**
     * Called once per main-process start; a second call would reapply the same settings to the
     * bus's global config.
     */
    private final void initLiveEventBus() {
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);
    }

    /**
     * Chosen on each call rather than cached, so a change in test-mode status is seen the next
     * time SdkInitializer asks; null is passed in both branches.
     */
    public static final SdkOptions.Mode onCreate$lambda_1(Application application) {
        if (TestModeChecker.Companion.getInstance().isTestMode(application)) {
            return SdkOptions.Mode.test(null);
        }
        return SdkOptions.Mode.normal(null);
    }

    /**
     * The listener refreshes AppVisibilityTracker on both transitions; only a foreground move into
     * state 1 may also flag a hot start.
     */
    private final void registerAppListener() {
        final AppForegroundMonitor foregroundMonitor = new AppForegroundMonitor(getApplication());
        final Class cls = SplashActivity.class;
        foregroundMonitor.setListener(new AppForegroundMonitor.Listener() {
            // Holds the monitor so the callbacks can ask which activities are currently open.
            public final AppForegroundMonitor monitor = foregroundMonitor;

            @Override
            public void onBackground(Activity activity, int oldState) {
                AppVisibilityTracker.INSTANCE.update();
            }

            @Override
            public void onForeground(Activity activity, int newState) {
                // Any other newState skips the hot-start check and only refreshes visibility
                // below.
                if (newState == 1) {
                    // Elapsed milliseconds since the stored timestamp; with nothing stored, the
                    // default 0 makes this the whole current epoch time, so the check below passes
                    // for any interval shorter than that.
                    long foregroundInterval = System.currentTimeMillis() - ForegroundConfig.INSTANCE.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                    // Returning after the configured interval shows the splash again, unless one of these screens is already open
                    if (foregroundInterval > HotStartConfig.INSTANCE.getInterval() && activity != null && !monitor.hasActivity(cls) && !monitor.hasActivity(IapGuidActivity.class) && !monitor.hasActivity(VipBuyActivity.class) && !monitor.hasActivity(cls)) {
                        // The stored flag defaults to true, so a hot start is flagged only once
                        // that flag has been explicitly stored as false.
                        if (!ForegroundConfig.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{124, 109}), true)) {
                            // Only sets a flag on SplashActivity's companion; nothing is launched
                            // from here.
                            SplashActivity.Companion.setHotStart(true);
                        }
                    }
                }

                // Runs on every foreground transition, after any hot-start decision.
                AppVisibilityTracker.INSTANCE.update();
            }
        });
    }

    /**
     * Calls super first; the two conditions are independent, so a single call can take both
     * branches.
     */
    @Override
    public void onAttributionComplete(Application application, AttributionInfo operation, boolean isUnknownP) {
        super.onAttributionComplete(application, operation, isUnknownP);
        if (isUnknownP) {
            AdManager.Companion.getInstance().onAttributionReady();
            AppCoreConfig.Companion.getInstance().getPrivacyConfig().start(application);
        }
        if (operation == AttributionInfo.DEFAULT) {
            SdkInitializer.INSTANCE.start(application);
        }
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean hasAgreePolicy) {
        U.init(application);
        AdPreferences.Companion.init(application);
        // A lambda, so the mode is worked out each time the provider is invoked, not once during
        // onCreate.
        SdkInitializer.INSTANCE.setModeProvider(() -> onCreate$lambda_1(application));
        if (isMainProcess) {
            AppCoreConfig.Companion.setProvider(new AccountConfigImpl());
            Callback2.INSTANCE.init(application);
            initGlobalInterface();
            initLiveEventBus();
            RemotePrefs.registerFetcher(application);
            PackageAddedReceiver.register(application);
        }
        // Runs in every process, unlike the main-process block above.
        registerAppListener();
        lifecycle.monitor.core.app.state.AppStateMonitor.getInstance().register(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The local class name is relative to the app package; the match below is
                // case-sensitive because ignoreCase is false.
                String activityClassName = activity.getLocalClassName();

                // An activity whose name contains this marker clears AppModuleEntry's destroyed
                // flag on creation.
                if (StringsKt.contains(activityClassName, StringDecoder.decode(new byte[]{}, new byte[]{82, 76}), false)) {
                    AppModuleEntry.INSTANCE.setDestroyed(false);
                }

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                String activityClassName = activity.getLocalClassName();

                // When the matching activity is destroyed, the flag is set, and EngageManager
                // hears of app exit only if AppModuleEntry still reports pending work.
                if (StringsKt.contains(activityClassName, StringDecoder.decode(new byte[]{}, new byte[]{-124, -98}), false)) {
                    AppModuleEntry.INSTANCE.setDestroyed(true);
                    if (AppModuleEntry.INSTANCE.isPending()) {
                        EngageManager.onAppExit();
                    }
                }
            }

            // The remaining lifecycle callbacks are intentionally empty.
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstTimeAgreed) {
        super.onPrivacyAgreementAgreed(application, isFirstTimeAgreed);
        if (isFirstTimeAgreed) {
            String appDomain = AppCoreConfig.Companion.getInstance().getHostConfig().getDomain();
            // Host config and two endpoints, each built as the host domain with a decoded suffix,
            // go to the module setup before any config is loaded.
            AppModuleImpl.setup(AppCoreConfig.Companion.getInstance().getHostConfig(), application, CollectionsKt.listOf(new String[]{appDomain + StringDecoder.decode(new byte[]{}, new byte[]{90, -112}), appDomain + StringDecoder.decode(new byte[]{}, new byte[]{-91, -78})}));
            ConfigStore.INSTANCE.load();
            // Registers this app with ValueBox before init, in that order.
            ValueBox.register(this);
            ValueBox.init();

            // The database and engagement start only after the module and config setup above.
            initDatabase(application);
            EngageManager.init(application, new PicPikEngageConfig());
            BackgroundServiceManager.getInstance().start(application);
            AdPreferencesSync.sync(AdPreferences.Companion.get());
            ServiceStateManager.Companion.getInstance().register(application);

            WebViewDirHelper.setup(application);
        }
    }

    /**
     * Returns the shared singleton; the base class invokes it with its own registry.
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    /**
     * Builds a new list on each call; modules appear in the order they are added.
     */
    @Override
    public List<app.attribution.core.ApplicationModule> collect() {
        // The app's modules: each gets the application lifecycle callbacks after the application.
        ArrayList<app.attribution.core.ApplicationModule> listOf = new ArrayList<>();
        listOf.add(new VerifyModule());
        listOf.add(new AppInitializer());
        listOf.add(new SdkAppDelegate());
        listOf.add(new AppModuleImpl());
        listOf.add(new StartupHandler());
        listOf.add(new ServicePrivacyCallback());
        listOf.add(AppModuleEntry.INSTANCE);
        listOf.add(new PushLifecycleListener());
        listOf.add(new app.ads.banner.splash.loader.LaunchTimeModule());
        return listOf;
    }

    /**
     * Disagreement at startup triggers no setup here.
     */
    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstTimeDisagreedWhenApplicationOnCreate) {
    }
}
