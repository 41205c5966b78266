/*
 * Exposes remote parameter lookups, tag and parameter listeners, and asset opening as static
 * calls. Each static method on RemoteParams forwards to the shared Companion instance. Companion
 * in turn forwards to static methods of BroadcastHelper, or, for assets, to FileUtils with the
 * application context from AppUtils. No state is held here, so stored values and registered
 * listeners live in BroadcastHelper.
 */
package app.bridge.trace;

import android.os.SystemClock;

import androidx.annotation.AnyThread;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.bridge.trace.internal.BroadcastHelper;
import app.cache.init.AppUtils;
import app.storage2.FileUtils;

public final class RemoteParams {

    /**
     * Single shared instance built through the synthetic constructor with a null marker, so static
     * wrappers and direct Companion calls run the same code.
     */
    public static final StringDecoder Companion = new StringDecoder(null);

    @AnyThread
    public static final int getInt(String paramName, int defaultValue) {
        return Companion.getInt(paramName, defaultValue);
    }

    @AnyThread
    public static final int getIntForValue(String paramName, String valueOnTrue, int defaultValue) {
        return Companion.getIntForValue(paramName, valueOnTrue, defaultValue);
    }

    @AnyThread
    public static final void addTagListener(AdNetworkSlot callback, String... watchTags) {
        Companion.addTagListener(callback, watchTags);
    }

    @AnyThread
    public static final InputStream openAsset(String assetPath) {
        return Companion.openAsset(assetPath);
    }

    /**
     * Receives a tag string; instances are registered through addTagListener together with the
     * tags they watch.
     */
    public interface AdNetworkSlot {

        void onTag(String startTag);
    }

    public interface AdSlotConfig {

        void onBegin();

        void onEnd();
    }

    public interface Callback2 {

        /**
         * Receives a tag with its map of parameters; instances are registered and removed through
         * addParamsListener and removeParamsListener.
         */
        void onParams(String tag, Map<String, String> params);
    }

    public static final class StringDecoder {
        public StringDecoder() {
        }

        @AnyThread
        public final void addParamsListener(Callback2 callback, String... tags) {
            // A null callback returns early, so nothing is registered with BroadcastHelper.
            if (callback == null) return;
            SystemClock.elapsedRealtime();
            BroadcastHelper.addParamsListener(callback, tags);
        }

        @AnyThread
        public final void removeParamsListener(Callback2 callback) {
            SystemClock.elapsedRealtime();
            BroadcastHelper.removeParamsListener(callback);
        }

        @AnyThread
        public final int getInt(String paramName, int defaultValue) {
            SystemClock.elapsedRealtime();
            return BroadcastHelper.getInt(paramName, defaultValue);
        }

        @AnyThread
        public final String getString(String key, String valueIfMissing) {
            SystemClock.elapsedRealtime();
            return BroadcastHelper.getString(key, valueIfMissing);
        }

        @AnyThread
        public final int getIntForValue(String paramName, String valueOnTrue, int defaultValue) {
            SystemClock.elapsedRealtime();
            return BroadcastHelper.getIntForValue(paramName, valueOnTrue, defaultValue);
        }

        @AnyThread
        public final String getStringForValue(String paramName, String valueOnTrue, String defaultValue) {
            SystemClock.elapsedRealtime();
            return BroadcastHelper.getStringForValue(paramName, valueOnTrue, defaultValue);
        }

        @AnyThread
        public final long getLong(String prefKey, long defaultValue) {
            SystemClock.elapsedRealtime();
            return BroadcastHelper.getLong(prefKey, defaultValue);
        }

        @AnyThread
        public final void applyTags(String... tags) {
            BroadcastHelper helper = BroadcastHelper.INSTANCE;
            // The varargs array is copied before being handed over, so later writes by the caller
            // to its own array do not reach BroadcastHelper.
            String[] tagsCopy = Arrays.copyOf(tags, tags.length);
            BroadcastHelper.applyTags(tagsCopy);
        }

        @AnyThread
        public final void setId(long id) {
            BroadcastHelper.setId(id);
        }

        @AnyThread
        public final void addTagListener(AdNetworkSlot callback, String... watchTags) {
            // As with parameter listeners, a null callback is dropped here instead of being passed
            // on.
            if (callback == null) return;
            BroadcastHelper.addTagListener(callback, watchTags);
        }

        @AnyThread
        public final InputStream openAsset(String assetPath) {
            FileUtils fileUtils = FileUtils.INSTANCE;
            // The path is opened against the application context obtained from AppUtils rather
            // than any caller-supplied context.
            return FileUtils.openStream(AppUtils.getContext(), assetPath);
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one
         * so Companion can be created with null.
         */
        public /* synthetic */ StringDecoder(DefaultConstructorMarker adModel) {
            this();
        }
    }
}
