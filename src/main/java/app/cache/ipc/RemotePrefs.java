/*
 * Client side of cross-process preferences: each call looks up a CacheService through
 * ServiceBinderHelper and forwards the file name, key and value to it. Reads fall back to the
 * local file from PrefsAccess when no service is found or the call throws RemoteException or
 * SecurityException. Writes have no fallback; they report success only through a boolean result,
 * or not at all for clear, remove and putBundle. The class also owns a lazily created
 * PrefsRemoteService singleton and a BinderFetcher that hands out that singleton, which
 * registerFetcher adds to ServiceBinderHelper.
 */
package app.cache.ipc;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ServiceBinderHelper;
import app.binder.ServiceBinderHelper.BinderFetcher;
import app.binder.ServiceBinderHelper.InterfaceAdapter;
import app.util.codec.codec.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemotePrefs
{
    /**
     * Answers only one service name, compared with equals against a decoded constant, and returns
     * null for any other name.
     */
    public static final BinderFetcher BINDER_FETCHER = new BinderFetcher() {
        @Override
        public final IBinder fetch(Context context, String s) {
            if (StringDecoder.decode(new byte[]{}, new byte[] {46, -118})
                    .equals(s)) {
                return RemotePrefs.getInstance(context);
            }
            return null;
        }
    };
    /**
     * Starts as null and is set by getOrCreateInstance on first use.
     */
    public static PrefsRemoteService instance;
    
    /**
     * Casts whatever connectService returns to CacheService. The adapter turns the raw binder into
     * one through CacheService.Stub.asInterface, and a null result means no service was obtained.
     */
    public static CacheService bindService(final Context context) {
        return (CacheService) ServiceBinderHelper.connectService(context, StringDecoder.decode(new byte[]{}, new byte[]{}), new InterfaceAdapter() {
            @Override
            public final IInterface adapt(final IBinder binder) {
                return CacheService.Stub.asInterface(binder);
            }
        });
    }
    
    /**
     * Does nothing when no service is bound and swallows a RemoteException, so the caller cannot
     * tell whether the file was cleared.
     */
    public static void clear(final Context context, final String s) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                bindService.clear(s);
            }
        }
        catch (RemoteException ex) {}
    }
    
    public static Map<String, ?> getAll(final Context context, final String s) {
        // When PrefsRemoteService.enabled is set, the named file is read directly through this
        // context instead of over binder.
        if (PrefsRemoteService.enabled) {
            return context.getSharedPreferences(s, 0).getAll();
        }
        final CacheService bindService = bindService(context);
        CursorWindow query = null;
        if (bindService != null) {
            try {
                query = bindService.getCursorWindow(s);
                // A null window, null blob or null key set all end in a null result, as do a
                // missing service and a RemoteException. Callers must therefore not treat null as
                // an empty file.
                if (query != null) {
                    // The first cell holds all entries as a marshalled Bundle.
                    final byte[] blob = query.getBlob(0, 0);
                    if (blob != null) {
                        final Parcel obtain = Parcel.obtain();
                        obtain.unmarshall(blob, 0, blob.length);
                        // unmarshall leaves the read position at the end of the data, so it is
                        // reset to 0 before the Bundle is read.
                        obtain.setDataPosition(0);
                        final Bundle bundle = Bundle.CREATOR.createFromParcel(obtain);
                        obtain.recycle();
                        final HashMap hashMap = new HashMap();
                        final Set<String> keySet = bundle.keySet();
                        if (keySet != null) {
                            for (final String s2 : keySet) {
                                // Each bundle key is copied with the value Bundle.get returns for
                                // it, so an int entry arrives as an Integer.
                                hashMap.put(s2, bundle.get(s2));
                            }
                            return (Map<String, ?>)hashMap;
                        }
                    }
                }
                return null;
            }
            catch (RemoteException ex) {
                return null;
            }
            finally {
                // Closes the window on every path through the try block, including the early null
                // returns and the RemoteException.
                if (query != null) {
                    query.close();
                }
            }
        }
        return null;
    }
    
    /**
     * Asks the service first. If none is bound, or the call throws RemoteException or
     * SecurityException, the value is read from the local file through PrefsAccess with the same
     * default. getInt, getLong and getString follow the same pattern.
     */
    public static boolean getBoolean(final Context context, final String s, final String s2, final boolean b) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                return bindService.getBoolean(s, s2, b);
            }
        }
        catch (RemoteException | SecurityException ex) {}
        return PrefsAccess.getPrefs(context, s).getBoolean(s2, b);
    }
    
    public static int getInt(final Context context, final String s, final String s2, final int n) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                return bindService.getInt(s, s2, n);
            }
        }
        catch (RemoteException | SecurityException ex) {}
        return PrefsAccess.getPrefs(context, s).getInt(s2, n);
    }
    
    public static long getLong(final Context context, final String s, final String s2, final long n) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                return bindService.getLong(s, s2, n);
            }
        }
        catch (RemoteException | SecurityException ex) {}
        return PrefsAccess.getPrefs(context, s).getLong(s2, n);
    }
    
    public static PrefsRemoteService getInstance(final Context context)
    {
        return getOrCreateInstance(context);
    }
    
    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building one. The application context
     * is stored when available, so the singleton does not keep the caller's context.
     */
    public static final PrefsRemoteService getOrCreateInstance(final Context context) {
        if (instance == null) {
            synchronized (RemotePrefs.class) {
                if (instance == null) {
                    final Context applicationContext = context.getApplicationContext();
                    instance = new PrefsRemoteService((applicationContext != null) ? applicationContext : context);
                }
            }
        }
        return instance;
    }
    
    public static String getString(final Context context, final String s, final String s2, final String s3) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                return bindService.getString(s, s2, s3);
            }
        }
        catch (RemoteException | SecurityException ex) {}
        return PrefsAccess.getPrefs(context, s).getString(s2, s3);
    }
    
    public static List<String> getStringList(final Context context, final String s, final String s2) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                return bindService.getStringList(s, s2);
            }
        }
        catch (RemoteException | SecurityException ex) {}
        // On the fallback path, an absent or empty set gives null rather than an empty list.
        // Otherwise its items are copied into an ArrayList in the set's iteration order, which a
        // Set does not define.
        final Set<String> stringSet = PrefsAccess.getPrefs(context, s).getStringSet(s2, null);
        List list;
        if (stringSet != null && !stringSet.isEmpty()) {
            final ArrayList list2 = new ArrayList();
            list2.addAll(stringSet);
            list = list2;
        }
        else {
            list = null;
        }
        return list;
    }
    
    public static void registerFetcher(Context context) {
        // Adds the shared BINDER_FETCHER to ServiceBinderHelper so that its fetch method can hand
        // out the singleton for its one name.
        BinderFetcher fetcher = RemotePrefs.BINDER_FETCHER;
        ServiceBinderHelper.addFetcher(fetcher);
    }
    
    /**
     * Returns true only when a service was found and the call finished without a RemoteException;
     * otherwise it returns false and nothing is written anywhere. A SecurityException is not
     * caught here and reaches the caller. putInt, putLong, putString and putStringSet behave the
     * same way.
     */
    public static boolean putBoolean(final Context context, final String s, final String s2, final boolean b) {
        try {
            final CacheService remoteService = getRemoteService(context);
            if (remoteService != null) {
                remoteService.putBoolean(s, s2, b);
                return true;
            }
        }
        catch (RemoteException ex) {}
        return false;
    }
    
    @Deprecated
    public static void putBooleanLegacy(final Context context, final String s, final String s2, final boolean b) {
        // Drops the boolean result of putBoolean, so the caller cannot see whether the write
        // reached the service.
        putBoolean(context, s, s2, b);
    }
    
    /**
     * Sends the whole bundle in one call. With no service, or on a RemoteException, nothing is
     * written and the caller is not told.
     */
    public static void putBundle(final Context context, final String s, final Bundle bundle) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                bindService.putBundle(s, bundle);
            }
        }
        catch (RemoteException ex) {}
    }
    
    public static boolean putInt(final Context context, final String s, final String s2, final int n) {
        try {
            final CacheService remoteService = getRemoteService(context);
            if (remoteService != null) {
                remoteService.putInt(s, s2, n);
                return true;
            }
        }
        catch (RemoteException ex) {}
        return false;
    }
    
    @Deprecated
    public static void putIntLegacy(final Context context, final String s, final String s2, final int n) {
        putInt(context, s, s2, n);
    }
    
    public static boolean putLong(final Context context, final String s, final String s2, final long n) {
        try {
            final CacheService remoteService = getRemoteService(context);
            if (remoteService != null) {
                remoteService.putLong(s, s2, n);
                return true;
            }
        }
        catch (RemoteException ex) {}
        return false;
    }
    
    @Deprecated
    public static void putLongLegacy(final Context context, final String s, final String s2, final long n) {
        putLong(context, s, s2, n);
    }
    
    public static boolean putString(final Context context, final String s, final String s2, final String s3) {
        try {
            final CacheService remoteService = getRemoteService(context);
            if (remoteService != null) {
                remoteService.putString(s, s2, s3);
                return true;
            }
        }
        catch (RemoteException ex) {}
        return false;
    }
    
    /**
     * Sends the list through the service's putStringList, so order and duplicates reach the
     * service exactly as given.
     */
    public static boolean putStringSet(final Context context, final String s, final String s2, final List<String> list) {
        try {
            final CacheService remoteService = getRemoteService(context);
            if (remoteService != null) {
                remoteService.putStringList(s, s2, list);
                return true;
            }
        }
        catch (RemoteException ex) {}
        return false;
    }
    
    @Deprecated
    public static void putStringSetLegacy(final Context context, final String s, final String s2, final List<String> list) {
        putStringSet(context, s, s2, list);
    }
    
    /**
     * No-op without a service, and a RemoteException is swallowed.
     */
    public static void remove(final Context context, final String s, final String s2) {
        try {
            final CacheService bindService = bindService(context);
            if (bindService != null) {
                bindService.remove(s, s2);
            }
        }
        catch (RemoteException ex) {}
    }

    // Tries to bind a second time if the first attempt gave no service.
    public static CacheService getRemoteService(Context context) {
        // The put methods obtain their service here, while the read methods, clear, remove and
        // putBundle call bindService only once. The result is null only when both attempts return
        // nothing.
        CacheService service = bindService(context);
        if(service == null){
            service = bindService(context);
        }
        return service;
    }
}
