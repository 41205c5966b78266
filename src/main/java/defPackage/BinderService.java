/*
 * Serves named binders to other processes through one lazily created ICacheService stub. That stub
 * is shared by onBind and BinderProvider. getBinder reuses a cached binder while it is alive and
 * otherwise fetches one through ServiceCache. cacheBinder drops a name so the next request fetches
 * it again.
 */
package defPackage;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.collection.ArrayMap;

import app.binder.ICacheService;
import app.binder.ServiceCache;

/**
 * Serves named binders to the app's other processes (app.binder.ServiceBinderHelper binds it):
 * a binder comes from the fetcher registered in this process and is kept until dropped.
 */
public class BinderService extends Service {
    /**
     * Shared by all callers and guarded by its own lock, because binder calls arrive on several
     * threads.
     */
    static final ArrayMap<String, IBinder> binders = new ArrayMap<>();
    static ICacheService.Stub stub;

    static synchronized ICacheService.Stub stub(final Context context) {
        if (stub == null) {
            // The stub lives in a static field, so it keeps the application context when there is
            // one rather than the caller's context.
            final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            stub = new ICacheService.Stub() {
                @Override
                public IBinder getBinder(String name) {
                    synchronized (binders) {
                        IBinder binder = binders.get(name);
                        // A binder whose process died is fetched again. A failed fetch returns
                        // null and caches nothing.
                        if (binder == null || !binder.isBinderAlive()) {
                            binder = ServiceCache.fetchBinder(app, name);
                            if (binder != null) binders.put(name, binder);
                        }
                        return binder;
                    }
                }

                @Override
                public void cacheBinder(String name) {
                    // Only the cached entry is removed, and the next getBinder for that name
                    // fetches a fresh binder.
                    synchronized (binders) {
                        binders.remove(name);
                    }
                }
            };
        }
        return stub;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stub(this);
    }
}
