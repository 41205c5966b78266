/*
 * Keeps a persisted list of string keys: the constructor loads it as JSON from PreferenceStore,
 * addKey appends a key and writes the whole list back, and isBlocked checks a key against the list
 * and an expiry time. One shared instance is built lazily through AbstractRecordExporterFactory.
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

import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public final class AbstractRecordExporter {
    public static final AdSlotConfig Companion = new AdSlotConfig();
    /**
     * SYNCHRONIZED mode runs the factory once, on the first getValue call from any thread, and
     * later calls get that same instance.
     */
    public static final Lazy<AbstractRecordExporter> binding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AbstractRecordExporterFactory.instance);
    public final List<String> codeTwo;
    public final Gson gson = new GsonBuilder().create();

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }
        public final AbstractRecordExporter getInstance() {
            return (AbstractRecordExporter) AbstractRecordExporter.getInstance().getValue();
        }
    }

    public static final Lazy getInstance() {
        return binding;
    }

    public AbstractRecordExporter() {
        new ArrayList<>();
        this.codeTwo = new ArrayList<>();
        // An empty stored value leaves the list empty; a parse failure is printed and also leaves
        // it empty, because clear and addAll run only after fromJson returns.
        String string = PreferenceStore.INSTANCE.getString(StringDecoder.decode(new byte[]{}, new byte[]{-109, 126}), "");
        if (string.length() > 0) {
            try {
                ArrayList arrayList = this.gson.fromJson(string, new ArrayList().getClass());
                this.codeTwo.clear();
                this.codeTwo.addAll(arrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expired entries count as blocked; otherwise the key must be in the stored list.
     */
    public final boolean isBlocked(String key, long expireTime) {
        // expireTime is scaled by 1000 before comparing, so 1700 becomes 1,700,000; anything below
        // currentTime() counts as blocked whatever the key.
        if (expireTime * ((long) 1000) < Callback2.instance.getInstance().currentTime()) {
            return true;
        }
        for (String it : this.codeTwo) {
            if (Intrinsics.areEqual(it, key)) {
                // Intrinsics.areEqual matches two nulls, so a null key that meets a null entry
                // returns false here.
                return it != null;
            }
        }
        return false;
    }

    public final void addKey(String key) {
        if (key == null || key.length() == 0) {
            return;
        }
        boolean isAdded = false;
        for(String i: codeTwo) {
            if (Intrinsics.areEqual(i, key)) {
                isAdded = true;
            }
        }
        if (!isAdded) {
            this.codeTwo.add(key);
        }
        PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.gson.toJson(this.codeTwo));
    }
}
