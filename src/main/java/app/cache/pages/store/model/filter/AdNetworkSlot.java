/*
 * Tracks ad results against a persisted list of string keys. The constructor loads the keys as
 * JSON from PreferenceStore, and addKey adds a key and saves the list. refresh replaces the
 * in-memory results with the unexpired ones, and getUnlisted returns the results whose record id
 * is not yet a key. isBlocked tests a key against the list and an expiry time. One instance is
 * shared through a synchronized Lazy built by AdNetworkSlotFactory.
 */
package app.cache.pages.store.model.filter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.model2.MediaTaskResult;
import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public final class AdNetworkSlot {
    public static final AdSlotConfig Companion = new AdSlotConfig();
    public static final Lazy<AdNetworkSlot> binding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdNetworkSlotFactory.instance);
    public final ArrayList<String> keyMain;
    public final Gson gson = new GsonBuilder().create();
    /**
     * Held only in memory: refresh fills it and nothing persists it.
     */
    public final ArrayList<MediaTaskResult> codeTwo = new ArrayList<>();

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }
        public final AdNetworkSlot getInstance() {
            return ((AdNetworkSlot) AdNetworkSlot.getInstance().getValue());
        }
    }

    public static final Lazy getInstance() {
        return binding;
    }

    public AdNetworkSlot() {
        this.keyMain = new ArrayList<>();
        String string = PreferenceStore.INSTANCE.getString(StringDecoder.decode(new byte[]{}, new byte[]{-30, -19}), "");
        if (string.length() > 0) {
            try {
                // A parse failure is printed and leaves keyMain empty, since clear and addAll run
                // only after fromJson returns.
                ArrayList arrayList = this.gson.fromJson(string, new ArrayList().getClass());
                this.keyMain.clear();
                this.keyMain.addAll(arrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expired entries count as blocked; otherwise the key must be in the stored list.
     */
    public final boolean isBlocked(String key, long expireTime) {
        // expireTime 5 becomes 5000 and, if below currentTime(), counts as expired and therefore
        // blocked.
        if (expireTime * ((long) 1000) < Callback2.instance.getInstance().currentTime()) {
            return true;
        }
        for (String it : this.keyMain) {
            if (Intrinsics.areEqual(it, key)) {
                return it != null;
            }
        }
        return false;
    }

    /**
     * Returns the items whose record id has no matching stored key.
     */
    public final ArrayList<MediaTaskResult> getUnlisted() {
        ArrayList<MediaTaskResult> arrayList = new ArrayList<>();
        for(MediaTaskResult s: codeTwo) {
            boolean isAdded = false;
            // Every key is scanned for each result with no early exit, so cost grows with results
            // times keys.
            for(String i: keyMain) {
                if (Intrinsics.areEqual(s.getRecordId(), i)) {
                    isAdded = true;
                }
            }
            if (!isAdded) {
                arrayList.add(s);
            }
        }
        return arrayList;
    }

    public final void addKey(String key) {
        if (key == null || key.length() == 0) {
            return;
        }
        boolean isAdded = false;
        for(String i: keyMain) {
            if (Intrinsics.areEqual(i, key)) {
                isAdded = true;
            }
        }
        if (!isAdded) {
            this.keyMain.add(key);
        }
        // The full key list is saved on every call with a non-empty key, even when the key was
        // already present.
        PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.gson.toJson(this.keyMain));
    }

    public final void refresh(List<MediaTaskResult> listOfAds) {
        codeTwo.clear();
        // The clock is read once, so every result is compared with the same instant; a scaled
        // expiry equal to it is dropped.
        long currentTime = Callback2.instance.getInstance().currentTime();
        for(MediaTaskResult s: listOfAds) {
            if (s.getExpireTime() * ((long) 1000) > currentTime) {
                codeTwo.add(s);
            }
        }
    }
}
