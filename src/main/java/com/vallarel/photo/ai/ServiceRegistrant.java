/*
 * Fills the registry passed in from PicPikApp.provideServiceRegistrant. Five platform singletons
 * are stored under their service interfaces when they exist, and the privacy dialog factory is
 * stored unconditionally. Platform registrations run next, and the module DSL applies the
 * ServiceInitD chain last.
 */
package com.vallarel.photo.ai;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import platform.module.main.PlatformRegistrations;
import platform.module.main.startup.AccountApiImpl;
import platform.module.main.startup.DataApiProvider;
import platform.module.main.startup.PlatformApiImpl;
import platform.module.main.startup.PlatformToolsImpl;
import platform.module.main.startup.StartupApiImpl;
import platform.module.service.PlatformTools;

import lib.core.support.internal.ServiceRegistry;

import sdk.module.impl.dsl.ModuleDsl;
import sdk.module.impl.service.AccountApi;
import sdk.module.impl.service.PlatformApi;
import sdk.module.impl.service.StartupApi;

import services.core.api.data.DataApi;

// Puts each available service implementation into the registry, then configures the module components
public final class ServiceRegistrant extends Lambda implements Function1 {
    /**
     * Shared stateless instance; PicPikApp returns this same object every time.
     */
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // Casts the single argument to ServiceRegistry; any other type fails with
        // ClassCastException.
        register(((ServiceRegistry) (p1)));
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        DataApiProvider.Impl dataApi = DataApiProvider.instance;
        // A null instance skips the put, so the cache keeps whatever it already held under that
        // key.
        if ((dataApi) != null) {
            // Each put takes the registry's lock and releases it in finally, so a failing put
            // still unlocks. Because the lock is taken separately for each entry, other threads
            // can run between entries.
            Lock lock = (registry).getLock();
            lock.lock();
            try {
                registry.getCache().put(DataApi.Service.class, dataApi);
            } finally {
                lock.unlock();
            }
        }
        StartupApiImpl startupApi = StartupApiImpl.instance;
        if ((startupApi) != null) {
            Lock lock = (registry).getLock();
            lock.lock();
            try {
                registry.getCache().put(StartupApi.class, startupApi);
            } finally {
                lock.unlock();
            }
        }
        AccountApiImpl accountApi = AccountApiImpl.instance;
        if ((accountApi) != null) {
            Lock lock = (registry).getLock();
            lock.lock();
            try {
                registry.getCache().put(AccountApi.class, accountApi);
            } finally {
                lock.unlock();
            }
        }
        PlatformApiImpl platformApi = PlatformApiImpl.instance;
        if ((platformApi) != null) {
            Lock lock = (registry).getLock();
            lock.lock();
            try {
                registry.getCache().put(PlatformApi.class, platformApi);
            } finally {
                lock.unlock();
            }
        }
        PlatformToolsImpl platformTools = PlatformToolsImpl.instance;
        if ((platformTools) != null) {
            Lock lock = (registry).getLock();
            lock.lock();
            try {
                registry.getCache().put(PlatformTools.class, platformTools);
            } finally {
                lock.unlock();
            }
        }
        // Unlike the five entries above, this one has no null check and is always written.
        Lock dialogLock = (registry).getLock();
        dialogLock.lock();
        try {
            registry.getCache().put(app.ui.base.Dialog2.DialogFactory.class, app.ui.base.PrivacyDialogFactory.INSTANCE);
        } finally {
            dialogLock.unlock();
        }
        // Runs after all the direct puts, with the registry lock not held.
        PlatformRegistrations.Companion.getRegistrar().invoke((registry));
        // Runs last, so module configuration runs after every registration above has been made.
        ModuleDsl.configure((registry), ServiceInitD.INSTANCE);
    }

    /**
     * Arity 1 matches the single ServiceRegistry argument.
     */
    public ServiceRegistrant() {
        super(1);
    }
}
