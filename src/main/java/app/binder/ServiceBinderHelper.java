package app.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import defPackage.BinderProvider;
import defPackage.BinderService;
import app.util.codec.codec.codec.StringDecoder;

public class ServiceBinderHelper {
    public static final ArrayMap<String, IBinder> binderCache = new ArrayMap<>(4);
    public static volatile boolean preferFetcher = false;
    public static ICacheService remoteService, cachedService;
    public static Object lock = new Object();
    public static boolean bound = false;

    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (ServiceBinderHelper.getLock()) {
                setBinding(true);
            }

            if (service != null) {
                ICacheService bindService = ICacheService.Stub.asInterface(service);

                synchronized (ServiceBinderHelper.getLock()) {
                    remoteService = bindService;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceBinderHelper.getLock()) {
                remoteService = null;
                setBinding(false);
            }
        }
    };

    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (ServiceBinderHelper.getLock()) {
                cachedService = null;
                getBinderCache().clear();
            }
        }
    };

    public static final class CacheDeathRecipient implements IBinder.DeathRecipient {
        public String name = null;

        public CacheDeathRecipient(String name) {
            this.name = name;
        }

        @Override
        public final void binderDied() {
            synchronized (ServiceBinderHelper.getLock()) {
                ServiceBinderHelper.getBinderCache().remove(name);
            }
        }
    }

    public interface BinderFetcher {
        IBinder fetch(Context context, String name);
    }

    public interface InterfaceAdapter {
        IInterface adapt(IBinder binder);
    }

    /**
     * @return Whether {@link Bundle#putBinder} can be used.
     */
    public static boolean isBundleBinderSupported() {
        boolean supported;

        try {
            Bundle bundle = new Bundle();
            bundle.putBinder("", null);

            supported = true;
        } catch (Throwable t) {
            supported = false;
        }

        return supported;
    }

    /**
     * Fetch the custom binder object by name.
     * <p>
     * <b>Note:</b> The original binder was returned if the returned
     * binder is instance of {@link IInterface} and specified the
     * {@link InterfaceAdapter adapter} in {@link #connectService(Context, String, InterfaceAdapter)}}.
     *
     * @param context The application context.
     * @param name    The name of the binder
     * @return Custom binder object.
     */
    public static IBinder fetchBinder(Context context, String name) {
        IBinder binder;

        synchronized (lock) {
            binder = binderCache.get(name);
        }

        if ((binder != null) && binder.isBinderAlive()) {
            return binder;
        } else if (preferFetcher) {
            binder = ServiceCache.fetchBinder(context, name);

            synchronized (lock) {
                binderCache.put(name, binder);
            }
        } else {
            ICacheService service = connectService(context);

            if (service == null) {
                return null;
            }

            try {
                binder = service.getBinder(name);

                if (binder == null && removeBinder(service, name)) {
                    binder = service.getBinder(name);
                }

                if (binder != null) {
                    binder.linkToDeath(new CacheDeathRecipient(name), 0);

                    synchronized (lock) {
                        binderCache.put(name, binder);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return binder;
    }

    /**
     * @return Current lock object.
     */
    public static Object getLock() {
        return lock;
    }

    /**
     * Set the fetcher used by {@link ServiceCache}.
     * <p>
     * See {@link #fetchBinder(Context, String)}.
     *
     * @param fetcher The fetcher
     */
    public static void addFetcher(@NonNull BinderFetcher fetcher) {
        ServiceCache.setFetcher(fetcher);
    }

    /**
     * Ask the service to drop the named binder and remove it from the local cache.
     *
     * @param name The name of the binder
     * @return Returns {@code true} if removed successful, otherwise return {@code false}
     */
    public static boolean removeBinder(ICacheService service, String name) {
        if (TextUtils.isEmpty(name)) return false;

        if (service == null) return false;

        try {
            service.cacheBinder(name);

            synchronized (lock) {
                binderCache.remove(name);
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Connect the cache service.
     *
     * @param context The application context.
     * @return The service proxy if exists, otherwise {@code null}.
     */
    public static ICacheService connectService(Context context) {
        ICacheService service;

        synchronized (lock) {
            service = (cachedService == null) ? remoteService : cachedService;
            cachedService = service;
        }

        if (service == null) {
            boolean bind;

            synchronized (lock) {
                bind = !bound;
                bound = true;
            }

            if (bind) {
                try {
                    context.bindService(
                        new Intent(context, BinderService.class),
                        connection, Context.BIND_AUTO_CREATE
                    );
                } catch (Exception ignored) {
                    synchronized (lock) {
                        bound = false;
                    }
                }
            }

            IBinder binder = null;

            try {
                Uri uri = Uri.parse(
                    new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{-122, -122}))
                        .append(BinderProvider.getAuthority(context)).toString());

                Bundle bundle = context.getContentResolver().call(uri, StringDecoder.decode(new byte[]{-100, -48}, new byte[]{}), null, null);

                if (bundle != null) {
                    if (isBundleBinderSupported()) {
                        binder = bundle.getBinder(StringDecoder.decode(new byte[]{}, new byte[]{0, 75}));
                    } else {
                        bundle.setClassLoader(ServiceHandle.class.getClassLoader());

                        ServiceHandle handle = bundle.getParcelable(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                        );

                        binder = handle.binder;
                    }
                }
            } catch (Exception ignored) {
            }

            if (binder != null) {
                service = ICacheService.Stub.asInterface(binder);
            }

            synchronized (lock) {
                if (service == null) {
                    service = remoteService;
                }

                cachedService = service;
            }
        }

        if (service != null) {
            try {
                service.asBinder().linkToDeath(deathRecipient, 0);
            } catch (Exception e) {
                service = null;
            }
        }

        synchronized (lock) {
            if (service == null) {
                cachedService = null;
            }

            return (cachedService == null) ? null : service;
        }
    }

    public static ArrayMap getBinderCache() {
        return binderCache;
    }

    /**
     * Get the service object by name.
     * <p>
     * The lookup is repeated when the binder is missing
     * or does not answer a ping.
     *
     * @param context The application context.
     * @param name    The name of the service
     * @param adapter The interface adapter, DON'T SET {@code null}
     * @param <TS>    The type of service
     * @return The proxy of the search service.
     */
    public static <TS extends IInterface> TS connectService(Context context, String name, InterfaceAdapter adapter) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        IBinder binder = fetchBinder(context, name);

        if (binder == null) {
            binder = fetchBinder(context, name);
        }

        if ((binder != null) && !binder.pingBinder()) {
            binder = fetchBinder(context, name);
        }

        return (binder != null) ? (
            preferFetcher ? ((binder instanceof IInterface) ? (TS) binder :
                (TS) adapter.adapt(binder)) : (TS) adapter.adapt(binder)
        ) : null;
    }

    // Setter and getter

    public static boolean setBinding(boolean bind) {
        return (bound = bind);
    }
}
