/*
 * Cache loader whose load sends one network request, logs its numeric result to analytics and, on
 * success, completes the load and asks for the OAID in the background. load checks SettingsStore
 * first, builds the request with AdRequestBuilder and parses it with AuthResponseParser. Both
 * callback paths log through that parser's fields and then clear the inherited enabled flag.
 * resolveOaid chains three sources for lookups.
 */
package app.storage2;

import android.content.Context;
import android.text.TextUtils;

import bolts.Task;
import kotlin.jvm.internal.Intrinsics;
import app.bridge.trace.AppCore;
import app.broadcast.util.BroadcastHelper;
import app.broadcast.util.CacheLoader;
import app.net.HttpResult;
import app.net.NetworkRequest;
import app.net.ResultCallback;
import app.codec2.DeviceInfo;
import app.prefs.migrate.SettingsStore;

public final class OaidProvider extends CacheLoader {

    // Returns the first non-empty value: the core's OAID, the stored property, then the core's fallback.
    @Override
    public final String resolveOaid() {
        BroadcastHelper broadcastHelper = BroadcastHelper.cached;
        AppCore core = BroadcastHelper.build();
        if (core != null) {
            String oaid = core.getOaid();
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
        }
        PropertyCache propertyCache = PropertyCache.missingKeys;
        // For example, an empty core OAID and a stored value "abc" make this return "abc" without
        // asking the fallback.
        String lookupProperty = PropertyCache.lookupProperty("nHBqphb", null);
        if (!TextUtils.isEmpty(lookupProperty)) {
            return lookupProperty;
        }
        // Without a core there is no fallback to ask, so an empty string is returned rather than
        // null.
        if (core == null) {
            return "";
        }
        String timeoutFallback = core.timeoutFallback();
        return TextUtils.isEmpty(timeoutFallback) ? "" : timeoutFallback;
    }

    public OaidProvider(Context context) {
        super(context);
    }

    @Override
    public final void load(final CacheLoader.LoadRequest loadRequest) {
        // When not allowed, the flag is cleared and nothing is sent or logged, and complete is not
        // called.
        if (!SettingsStore.isAllowed()) {
            this.enabled = false;
            return;
        }
        Context context = getContext();
        final AdRequestBuilder builder = new AdRequestBuilder(context, this);
        final AuthResponseParser responseParser = new AuthResponseParser(context);
        new NetworkRequest<>(context, builder, responseParser)
                .enqueue(new ResultCallback<Integer>() {
                    @Override
                    public final void onSuccess(HttpResult<Integer> result) {
                        // Success needs code 0 and a non-negative value: code 0 with value 3 logs
                        // 3, while value -2 goes to fail, which logs -1.
                        if (result.code == 0
                                && Intrinsics.compare(((Number) result.value).intValue(), 0) >= 0) {
                            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                            CacheLoader.LoadRequest request = loadRequest;
                            int intValue = ((Number) result.value).intValue();
                            AuthResponseParser parser = responseParser;
                            AnalyticsLogger.logBatch(request, intValue, parser.keyMain, parser.codeTwo);
                            // complete runs before the OAID request, and only on success.
                            OaidProvider.finishLoad(OaidProvider.this);
                            OaidProvider.requestOaid();
                        } else {
                            fail();
                        }
                        // Runs after either branch, so every response leaves enabled false.
                        OaidProvider.resetEnabled(OaidProvider.this);
                    }

                    // Reports the attempt with a result of -1.
                    public final void fail() {
                        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                        CacheLoader.LoadRequest request = loadRequest;
                        AuthResponseParser parser = responseParser;
                        AnalyticsLogger.logBatch(request, -1, parser.keyMain, parser.codeTwo);
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        fail();
                        // A transport failure is logged like a rejected response, with -1.
                        OaidProvider.resetEnabled(OaidProvider.this);
                    }
                });
    }

    @Override
    public final long timeoutMillis() {
        PrefStore prefStore = PrefStore.INSTANCE;
        // The default 600000 ms is ten minutes.
        return PrefStore.getLong(getContext(), "asit", 600000L);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getKey() {
        return "aclst";
    }

    public static final void finishLoad(OaidProvider oaidProvider) {
        oaidProvider.complete();
    }

    public static final void resetEnabled(OaidProvider oaidProvider) {
        oaidProvider.enabled = false;
    }

    public static final void requestOaid() {
        // The background task starts only when DeviceInfo reports support, and its result is never
        // read.
        if (DeviceInfo.isOaidSupported()) {
            Task.callInBackground(OaidProvider$2.INSTANCE);
        }
    }
}
