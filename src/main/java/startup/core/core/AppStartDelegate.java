/*
 * Runs each PrivacyCallback's start hooks in a fixed order, keeping three things between
 * attachBaseContext and onCreate: the callback list, the main-process answer and the consent read
 * at attach. attachBaseContext must run first, because it fills the list and registers services,
 * and onCreate walks that same list. If consent is missing at launch, a listener later runs the
 * same agreed path that onCreate would have run directly.
 */
package startup.core.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import app.attribution.core.PrivacyAgreementObservable;
import app.attribution.core.AttributionGate;
import app.attribution.core.AttributionHolder;
import app.attribution.core.AttributionInfo;
import app.attribution.core.PrivacyCallback;
import base.component.core.api.host.HostContext;
import lib.core.support.internal.ServiceRegistry;
import startup.module.core.attribution.AttributionSdk;

/**
 * Runs the application start for a holder (the application) and the modules it collects: registers their services,
 * then calls onBaseContextAttached, onCreate, and either onPrivacyAgreementAgreed (agreed before, or when the user
 * agrees: AttributionNotifier) or onPrivacyAgreementDisagreedWhenApplicationOnCreate; after agreement the
 * attribution is read once and onAttributionComplete follows; then the attribution SDK reports (a later start reads it).
 */
public final class AppStartDelegate<T extends AttributionHolder> {

    private final T holder;
    /**
     * The holder comes first, then the collected modules in the order collect returns them; every
     * hook loop below walks this order.
     */
    private final List<PrivacyCallback> callbacks = new ArrayList<>();
    private Application application;
    private boolean mainProcess;
    /**
     * Read once at attach. A later agreement goes through the listener and never updates this
     * field.
     */
    private boolean agreedAtLaunch;

    public AppStartDelegate(T holder) {
        this.holder = holder;
    }

    public final void attachBaseContext(Context base, Application application) {
        this.application = application;
        mainProcess = isMainProcess(base);
        agreedAtLaunch = holder.isPrivacyAgreementAgreed(base);
        // Cleared first so that a repeated attach does not call any callback twice.
        callbacks.clear();
        callbacks.add(holder);
        callbacks.addAll(holder.collect());
        ServiceRegistry registry = ServiceRegistry.instance;
        // Every registrant runs before any onBaseContextAttached, so an attach hook can already
        // look up the services of other modules.
        for (PrivacyCallback callback : callbacks) {
            callback.provideServiceRegistrant().invoke(registry);
        }
        for (PrivacyCallback callback : callbacks) {
            callback.onBaseContextAttached(application, mainProcess, agreedAtLaunch);
        }
    }

    public final void onCreate(Application application) {
        // Taken from the registry cache filled during attach. If nothing registered a HostContext,
        // the start is skipped.
        Object host = ServiceRegistry.instance.getCache().get(HostContext.class);
        if (host instanceof HostContext) {
            ((HostContext) host).start(application);
        }
        for (PrivacyCallback callback : callbacks) {
            callback.onCreate(application, mainProcess, agreedAtLaunch);
        }
        if (agreedAtLaunch) {
            onAgreed(application);
        } else {
            for (PrivacyCallback callback : callbacks) {
                callback.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, mainProcess);
            }
            PrivacyAgreementObservable.instance.subscribe(new PrivacyAgreementObservable.ChangeListener() {
                @Override
                public void update(PrivacyAgreementObservable exporter) {
                    // Removes itself before starting the agreed path, and passes the Application
                    // saved at attach rather than the one given to onCreate.
                    exporter.deleteObserver(this);
                    onAgreed(AppStartDelegate.this.application);
                }
            });
        }
    }

    /**
     * The agreed hooks run first. Then the attribution is read and handed to the gate, whose
     * callback sends it to every onAttributionComplete. The attribution SDK starts last.
     */
    private void onAgreed(Application application) {
        for (PrivacyCallback callback : callbacks) {
            callback.onPrivacyAgreementAgreed(application, mainProcess);
        }
        AttributionInfo info = holder.getAttribution(application);
        AttributionGate.instance.open(info, attribution -> {
            for (PrivacyCallback callback : callbacks) {
                callback.onAttributionComplete(application, attribution, mainProcess);
            }
            // The callback is a Kotlin function type, so it has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        AttributionSdk.start(application);
    }

    /**
     * A missing manager, a missing process list or no entry for this pid all count as the main
     * process. Otherwise the main process is the one named exactly like the package, so pkg gives
     * true and pkg:remote gives false.
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
