package app.binder;

import android.content.Context;
import android.os.IBinder;

/**
 * The fetcher that turns a binder name into a binder in the serving process.
 */
public final class ServiceCache {
    private static volatile ServiceBinderHelper.BinderFetcher fetcher;

    private ServiceCache() {}

    public static void setFetcher(ServiceBinderHelper.BinderFetcher binderFetcher) {
        fetcher = binderFetcher;
    }

    public static IBinder fetchBinder(Context context, String name) {
        ServiceBinderHelper.BinderFetcher f = fetcher;
        return f == null ? null : f.fetch(context, name);
    }
}
