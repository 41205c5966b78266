/*
 * Holds the install referrer. It is read lazily in the background from package preferences,
 * falling back to an SDK lookup. updateReferrer compares a new referrer with the one kept in
 * SettingsStore, tracking an event and saving when they differ. sendEvent writes a referrer and a
 * source into SettingsStore depending on what is already stored there.
 */
package app.referrer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Callable;

import bolts.Task;

import app.cache.init.AppUtils;
import app.prefs.migrate.SettingsStore;
import app.codec2.PackagePrefsReader;
import app.listener.SdkFacade;
import app.cache.model2.Tracker;
import app.util.codec.codec.codec.StringDecoder;

public class ReferrerManager {

    public static String referrer = "";

    /**
     * Returns the cached value at once; when it is empty, loadReferrer is scheduled on a
     * background task and the empty value is returned.
     */
    public static String getReferrer() {
        if (TextUtils.isEmpty(referrer)) {
            Task.call(new Callable<Object>() {
                @Override
                public Object call() {
                    setReferrer(loadReferrer(AppUtils.getContext()));
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
        return referrer;
    }

    public static void updateReferrer(Context context, String referrerNew, String source) {
        // A null or empty new referrer is ignored, so this method never clears the stored value.
        if (TextUtils.isEmpty(referrerNew)) {
            return;
        }
        String referrerOld = SettingsStore.getStoredReferrer();
        boolean changed = false;
        String channel = AppUtils.getChannel();
        // Both branches mark a change only when the new referrer differs from the stored one. When
        // the stored value equals the channel, the comparison is made from the new value's side.
        if (channel.equals(referrerOld)) {
            if (!referrerNew.equals(referrerOld)) {
                Tracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), channel, referrerOld, referrerNew, 0, null);
                changed = true;
            }
        } else {
            if (!referrerOld.equals(referrerNew)) {
                Tracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), channel, referrerOld, referrerNew, 0, null);
                changed = true;
            }
        }
        // Saving and logging follow only a tracked change, so repeating the same referrer writes
        // nothing.
        if (changed) {
            SettingsStore.saveReferrer(referrerNew);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), source + StringDecoder.decode(new byte[]{}, new byte[]{}) + referrerNew);
        }
    }

    public static String setReferrer(String referrer) {
        ReferrerManager.referrer = referrer;
        return referrer;
    }

    public static String loadReferrer(Context context) {
        String result = PackagePrefsReader.readReferrer(context);
        
        // If not found, fall back to the SDK lookup with the stored referrer
        if (TextUtils.isEmpty(result)) {
            // The stored referrer is passed to the SDK lookup, whose result replaces the empty
            // one.
            result = SdkFacade.fetchReferrer(context, SettingsStore.getStoredReferrer(), null);
        }
        
        referrer = result;
        return result;
    }

    /**
     * Recomputes force: an empty referrer is never written, and a non-empty one is written when
     * force was set or SettingsStore has no value yet. For example, referrer "abc" with force
     * false and no stored value becomes force true and is stored. The source is handled
     * separately, saved when non-empty and saving is enabled.
     */
    public static void sendEvent(String referrer, String source, boolean force) {
        if (!TextUtils.isEmpty(referrer)) {
            if (!SettingsStore.hasValue()) {
                force = true;
            }
        } else {
            force = false;
        }

        if (force) {
            SettingsStore.putNonEmpty(referrer);
        }

        if (!TextUtils.isEmpty(source)) {
            if (SettingsStore.isSaveEnabled()) {
                SettingsStore.saveSource(source);
            }
        }

    }
}
