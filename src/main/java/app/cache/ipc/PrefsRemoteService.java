/*
 * Serves preference reads, writes and change notifications to other processes through the
 * CacheService binder interface, passing each read and write to LocalPrefs with the application
 * context. Clients register PrefsService callbacks for a preference name, optionally narrowed to
 * one key. Registration and removal run on the main thread, where the binding map of PrefsObserver
 * instances is updated. Each observer listens to its SharedPreferences file and fans changes out
 * to its RemoteCallbackList. Bulk reads return a CursorWindow holding one marshalled Bundle.
 */
package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import app.util.codec.codec.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrefsRemoteService extends CacheService.Stub {

    /**
     * Set to true when any instance is constructed; nothing in this class sets it back to false.
     */
    public static boolean enabled = false;

    public final Context context;
    /**
     * Maps name concatenated with key to the observer for that pair, and keeps each registered
     * observer strongly reachable while it is attached to its preferences.
     */
    public final HashMap<String, PrefsObserver> binding = new HashMap<>();
    public Handler keyMain;

    /**
     * Keeps the application context when getApplicationContext returns one, so the long-lived
     * binder object does not hold the caller's own context.
     */
    public PrefsRemoteService(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        enabled = true;
        this.keyMain = new Handler(Looper.getMainLooper());
    }

    @Override
    public String getString(String name, String key, String defValue) throws RemoteException {
        return LocalPrefs.getString(context, name, key, defValue);
    }

    @Override
    public List<String> getStringList(String name, String key) throws RemoteException {
        // A missing key and an empty set both yield null, so the client cannot tell them apart.
        Set<String> set = LocalPrefs.getStringSet(context, name, key);
        if (set == null || set.isEmpty()) return null;
        ArrayList<String> array = new ArrayList<>();
        array.addAll(set);
        return array;
    }

    @Override
    public int getInt(String name, String key, int defValue) throws RemoteException {
        return LocalPrefs.getInt(context, name, key, defValue);
    }

    @Override
    public float getFloat(String name, String key, float defValue) throws RemoteException {
        return LocalPrefs.getFloat(context, name, key, defValue);
    }

    @Override
    public boolean getBoolean(String name, String key, boolean defValue) throws RemoteException {
        return LocalPrefs.getBoolean(context, name, key, defValue);
    }

    @Override
    public long getLong(String name, String key, long defValue) throws RemoteException {
        return LocalPrefs.getLong(context, name, key, defValue);
    }

    @Override
    public void putString(String name, String key, String val) throws RemoteException {
        LocalPrefs.putString(context, name, key, val);
    }

    @Override
    public void putStringList(String name, String key, List<String> val) throws RemoteException {
        // Duplicates in the list collapse and order is lost; a null list makes addAll throw
        // NullPointerException.
        Set<String> set = new HashSet<>();
        set.addAll(val);
        LocalPrefs.putStringSet(context, name, key, set);
    }

    @Override
    public void putInt(String name, String key, int val) throws RemoteException {
        LocalPrefs.putInt(context, name, key, val);
    }

    @Override
    public void putFloat(String name, String key, float val) throws RemoteException {
        LocalPrefs.putFloat(context, name, key, val);
    }

    @Override
    public void putBoolean(String name, String key, boolean val) throws RemoteException {
        LocalPrefs.putBoolean(context, name, key, val);
    }

    @Override
    public void putLong(String name, String key, long val) throws RemoteException {
        LocalPrefs.putLong(context, name, key, val);
    }

    @Override
    public void putBundle(String name, Bundle bundle) throws RemoteException {
        LocalPrefs.putBundle(context, name, bundle);
    }

    @Override
    public void clear(String name) throws RemoteException {
        LocalPrefs.clear(context, name);
    }

    @Override
    public boolean contains(String name, String key) throws RemoteException {
        return LocalPrefs.contains(context, name, key);
    }

    @Override
    public void remove(String name, String key) throws RemoteException {
        LocalPrefs.remove(context, name, key);
    }

    @Override
    public void putMap(String name, Map values) throws RemoteException {
        LocalPrefs.putAllStrings(context, name, values);
    }

    @Override
    public CursorWindow getCursorWindow(String name) throws RemoteException {
        // Returns null for a missing or empty preference file instead of an empty window.
        Map<String, ?> values = LocalPrefs.getAll(context, name);
        if (values == null || values.isEmpty()) return null;
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            // Null keys and values are dropped, as are values of any type not handled below.
            if (val == null || key == null) continue;
            if (val instanceof String) {
                bundle.putString(key, (String) val);
            } else if (val instanceof Integer) {
                bundle.putInt(key, (Integer) val);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (Float) val);
            } else if (val instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) val);
            } else if (val instanceof List) {
                List<String> list = (List<String>) val;
                bundle.putStringArrayList(key, new ArrayList<String>(list));
            } else if (val instanceof Set) {
                Set<String> set = (Set<String>) val;
                ArrayList<String> list = new ArrayList<>();
                list.addAll(set);
                bundle.putStringArrayList(key, new ArrayList<String>(list));
            }
        }
        // The whole bundle is marshalled into a single blob cell of the window.
        Parcel parcel = Parcel.obtain();
        // The Parcel can be recycled right after marshall because the bytes have already been
        // copied into data.
        bundle.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        // The window name comes from StringDecoder applied to the two byte arrays.
        CursorWindow window = new CursorWindow(
                StringDecoder.decode(new byte[]{(byte) 0x35}, new byte[]{(byte) 0x56, (byte) 0xd1}));
        // One column and one row, with the whole bundle in cell (0, 0); the reader must unmarshall
        // that blob into a Parcel and read the Bundle back.
        window.setNumColumns(1);
        window.allocRow();
        window.putBlob(data, 0, 0);
        return window;
    }

    @Override
    public void register(String name, PrefsService callback) throws RemoteException {
        registerSafely(name, null, callback);
    }

    @Override
    public void register(String name, String key, PrefsService callback) throws RemoteException {
        registerSafely(name, key, callback);
    }

    @Override
    public void unregister(String name, PrefsService callback) throws RemoteException {
        unregisterSafely(name, null, callback);
    }

    @Override
    public void unregister(String name, String key, PrefsService callback) throws RemoteException {
        unregisterSafely(name, key, callback);
    }

    public final void registerSafely(final String name, final String key, final PrefsService callback) {
        // Binder calls arrive on binder threads; running the work on the main thread keeps every
        // change to the unsynchronized binding map on one thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerListener(name, key, callback);
            return;
        }
        // Off the main thread the call returns before the listener exists, so a change made right
        // after register may not reach the callback.
        keyMain.post(new Runnable() {
            @Override
            public final void run() {
                registerListener(name, key, callback);
            }
        });
    }

    public final void unregisterSafely(final String name, final String key, final PrefsService callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unregisterListener(name, key, callback);
            return;
        }
        keyMain.post(new Runnable() {
            @Override
            public final void run() {
                unregisterListener(name, key, callback);
            }
        });
    }

    public final void registerListener(String name, String key, PrefsService callback) {
        if (callback == null) return;
        // A null key concatenates as text, so name "settings" with no key gives "settingsnull",
        // which differs from any real key's code such as "settingsvolume".
        String code = name + key;
        PrefsObserver observer = binding.get(code);
        if (observer == null) {
            observer = new PrefsObserver(name, key);
            binding.put(code, observer);
        }
        // The observer is registered again on each call, including when it is reused from binding.
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(observer);
        // RemoteCallbackList also drops callbacks whose process dies, so the count checked on
        // removal can fall without unregister being called.
        observer.callbacks.register(callback);
    }

    public final void unregisterListener(String name, String key, PrefsService callback) {
        if (callback == null) return;
        String code = name + key;
        PrefsObserver observer = binding.get(code);
        if (observer == null) return;
        observer.callbacks.unregister(callback);
        // beginBroadcast returns the number of callbacks still registered; at zero the observer is
        // detached from its preferences and dropped from binding.
        if (observer.callbacks.beginBroadcast() == 0) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
                    .unregisterOnSharedPreferenceChangeListener(observer);
            binding.remove(code);
        }
        // Every beginBroadcast must be paired with finishBroadcast, so this runs whether or not
        // the observer was removed.
        observer.callbacks.finishBroadcast();
    }

    /**
     * Listens to one preference file and forwards changes to remote callbacks; codeTwo is the
     * single key to watch, or null to forward every key.
     */
    public static final class PrefsObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final String prefName;
        public final String codeTwo;
        public final RemoteCallbackList<PrefsService> callbacks = new RemoteCallbackList<>();

        public PrefsObserver(String prefName, String codeTwo) {
            this.prefName = prefName;
            this.codeTwo = codeTwo;
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // With codeTwo set, changes to any other key are ignored; with it null, every change
            // is forwarded.
            if (codeTwo != null && !codeTwo.equals(key)) return;
            int nb = callbacks.beginBroadcast();
            for (int i = 0; i < nb; i++) {
                try {
                    // Exceptions are swallowed per callback so that one failing client does not
                    // stop delivery to the remaining ones.
                    callbacks.getBroadcastItem(i).onChanged(prefName, key);
                } catch (Exception ignored) {
                }
            }
            callbacks.finishBroadcast();
            // If every client is gone, the observer detaches itself from the preferences, though
            // its binding entry is left in place.
            if (nb == 0) {
                prefs.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
    }

}
