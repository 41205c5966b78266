package app.deviceid.oaid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

import org.bun.mittmdid.help.MiitHelper;

import app.logger.facade.LoggerHelper;
import com.google.flatbuffers.FlatBufferBuilder;
import app.cache.config.AppConfig;
import lib.config.ConfigModels;
import app.cache.init.AppUtils;
import app.codec2.DeviceInfo;
import app.codec2.TextCodec;
import sdk.core.base.DataRepository;
import app.core.DeviceChecks;
import app.core.DiagLog;
import sdk.core.base.ProviderHandler;
import app.core.StringListProvider;
import sdk.core.cache.CacheHelper;
import app.storage.prefs.PrefsUtil;
import app.binary.table.FieldEncoder;
import app.report.RequestId;
import app.appinfo.LoadResult;
import sdk.core.sync.SyncRequest;

/**
 * Base for providers that decide when a device-id sync is due and build its payload; subclasses
 * supply the key prefix, type, expiry window, app id, indices and payload bytes.
 */
public abstract class DeviceIdProvider {

    public final Context context;
    public final AppConfig config;
    public CacheHelper cache;
    public RequestId requestId;
    /**
     * Set by buildPayload and reset by clearState, so indices are resolved at most once per cycle.
     */
    public boolean resolved;
    /**
     * Kept only once non-empty; an empty or null value makes getOaid look it up again.
     */
    public String cachedOaid;
    /**
     * Zero means not yet loaded from getWindow.
     */
    public long expiryMillis;
    /**
     * A list, not a set, so an id found in both the missing ids and a type's ids is added twice;
     * emptied by clearState.
     */
    public ArrayList<Integer> collectedIds = new ArrayList<>();
    public static int CODE_THREE = 3;
    public static int CODE_TWO = 2;
    public LoadResult loadResult;
    public static int CODE_ONE = 1;

    public DeviceIdProvider(Context context, ProviderHandler handler) {
        this.context = context;
        this.config = handler.getConfig();
        // The cache is given this provider, and lookupCache delegates to it.
        this.cache = new CacheHelper(context, this);
    }

    /**
     * With a prefix of "abc" the key is "abc_l_u"; shouldRefresh, clearState and clearStoredId all
     * use this same key for the last sync time.
     */
    public final String getCacheKey() {
        return getKeyPrefix() + "_l_u";
    }

    public void onSync(ProviderHandler handler, SyncRequest request) {
        handler.setRequest(request);
    }

    public abstract byte[] getPayload();

    public abstract int getType();

    public abstract String getKeyPrefix();

    public final byte[] buildPayload() {
        int[] indices;

        // collectIndices is only called while unresolved, and a null result leaves loadResult
        // unchanged.
        if (!this.resolved &&
                (indices = collectIndices()) != null) {

            this.loadResult = DataRepository.getInstance().getHandler().computeFlags(indices);
        }

        // Set even when no indices came back, so later calls skip the lookup until clearState.
        this.resolved = true;

        return getPayload();
    }

    public int lookupCache(FlatBufferBuilder writer) {
        return this.cache.check(writer);
    }

    /**
     * Returns 0 when diagnostics are off or no request id has been set, otherwise the value
     * hashBytes returns for the built id.
     */
    public int resolveResult(FlatBufferBuilder writer) {
        if (DiagLog.isEnabled() && this.requestId != null) {
            this.requestId.prepare();

            return writer.hashBytes(this.requestId.build());
        }
        return 0;
    }

    /**
     * Needs loadResult set by an earlier buildPayload; missing ids are added first, then the ids
     * stored for the given type.
     */
    public void collectForType(int type) {
        SparseArray<HashSet<Integer>> idsByType = this.loadResult.getIdsByType();
        ArrayList<Integer> missingIds = this.loadResult.getMissingIds();

        if (missingIds != null && !missingIds.isEmpty()) {
            this.collectedIds.addAll(missingIds);
        }
        if (idsByType != null) {
            HashSet<Integer> typedIds = idsByType.get(type);
            if (typedIds != null) {
                this.collectedIds.addAll(typedIds);
            }
        }
    }

    public abstract int[] collectIndices();

    /**
     * Every hashOf and encode call writes into writer before packReport, as FlatBuffers needs
     * nested values built before the table that refers to them.
     */
    public int buildReport(FlatBufferBuilder writer) {
        String appId = this.context.getPackageName();
        String appKey = AppUtils.getAppKey();
        int buildNumber = AppUtils.getBuildNumber();
        String channel = AppUtils.getChannel();
        String appName = AppUtils.getAppName();
        String signature = AppUtils.getSignature();

        int hashedAppId = DeviceChecks.hashOf(writer, appId);
        int hashedAppKey = DeviceChecks.hashOf(writer, appKey);
        int hashedChannel = DeviceChecks.hashOf(writer, channel);
        int hashedAndroidId = DeviceChecks.hashOf(writer, DeviceInfo.getAndroidId(this.context));
        int hashedAppName = DeviceChecks.hashOf(writer, appName);
        int hashedSignature = DeviceChecks.hashOf(writer, signature);
        int hashedBuildId = DeviceChecks.hashOf(writer, LoggerHelper.getBuildId(this.context));
        int hashedAndroidKey = DeviceChecks.hashOf(writer, DeviceChecks.getAndroidKey(this.context));
        int hashedDeviceKey = DeviceChecks.hashOf(writer, DeviceChecks.getDeviceKey(this.context));

        // These -1 values, certHash 0 and systemAppFlag -1 are what gets reported when package
        // info cannot be read.
        long firstInstallTime = -1;
        long lastUpdateTime = -1;
        byte systemAppFlag;
        int certHash = 0;

        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so the signatures array is filled and its
            // first entry can be hashed.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(appId, 64);
            certHash = DeviceChecks.hashOf(writer, TextCodec.hashSignature(packageInfo.signatures[0].toByteArray()));
            firstInstallTime = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;
            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
            systemAppFlag = DeviceChecks.toInt((packageInfo.applicationInfo.flags & 0x81) != 0);
        } catch (Exception ex) {
            DiagLog.logException(ex);
            systemAppFlag = -1;
        }

        int hashedInstaller = DeviceChecks.hashOf(writer, this.context.getPackageManager().getInstallerPackageName(appId));
        String[] stringListArgs = StringListProvider.getInstance().getArgs();

        int encodedArrayValue = 0;

        // A null or empty argument list leaves the array field at 0.
        if (stringListArgs != null && stringListArgs.length > 0) {
            int encodedList = DeviceChecks.encodeStrings(writer, stringListArgs);
            encodedArrayValue = FieldEncoder.encodeArray(writer, encodedList);
        }
        int hashedOAID = DeviceChecks.hashOf(writer, MiitHelper.getOAID());


        return FieldEncoder.packReport(writer,
                hashedAppId, hashedAppKey, buildNumber, hashedChannel,
                hashedAndroidId, hashedAppName, hashedSignature, hashedBuildId,
                hashedAndroidKey, hashedDeviceKey, certHash, firstInstallTime,
                lastUpdateTime, hashedInstaller, systemAppFlag,
                encodedArrayValue, hashedOAID);
    }

    public void setRequestId(RequestId requestId) {
        this.requestId = requestId;
    }

    public void clearState(boolean markCompleted) {
        this.resolved = false;

        // Stores the current time as the last sync, which shouldRefresh reads, and reports the
        // collected ids; an exception in either step is ignored so the reset below still runs.
        if (markCompleted) {
            try {
                long currentTime = System.currentTimeMillis();
                PrefsUtil.putLong(this.context, getCacheKey(), currentTime);
                DataRepository.getInstance().getHandler().trackIds(this.collectedIds);
            } catch (Exception ex) {
            }
        }

        // Runs whatever markCompleted is, so the next cycle starts with no ids and no load result.
        this.collectedIds.clear();
        this.loadResult = null;
    }

    public void clearStoredId(Context context) {
        PrefsUtil.remove(context, getCacheKey());
    }

    public AppConfig getConfig() {
        return this.config;
    }

    /**
     * Looks up the repository config, passes the id from resolveId with getAppId() as the key to
     * getString, and caches the outcome; if the config is null the previous value, possibly null,
     * is returned.
     */
    public final String getOaid() {
        if (TextUtils.isEmpty(this.cachedOaid)) {
            AppConfig config = DataRepository.getInstance().getAppConfig();

            if (config != null) {
                String value = resolveId(config);
                String fallback = config.getString(getAppId(), value);

                this.cachedOaid = fallback;
            }
        }
        return this.cachedOaid;
    }

    public abstract String resolveId(AppConfig config);

    /**
     * Refreshes when no time is stored (0), when the clock is earlier than the stored time
     * (negative delta), or when more than the window has passed, for example a delta of 4000000 ms
     * against a window of 3600000 ms.
     */
    public final boolean shouldRefresh() {
        long windowMillis = getExpiryMillis();
        long lastSyncTime = PrefsUtil.getLong(this.context, getCacheKey());
        long delta = System.currentTimeMillis() - lastSyncTime;
        boolean shouldRefresh;

        if (lastSyncTime == 0L || delta < 0L || delta > windowMillis) {
            shouldRefresh = true;
        } else {
            shouldRefresh = false;
        }
        // Logs the stored time, window, type and decision for diagnostics.
        DiagLog.logInfo(DataRepository.getInstance(),
                "dcinu" + "_" + lastSyncTime + "_" + windowMillis + "_" + getType() + "_" + shouldRefresh);

        return shouldRefresh;
    }

    @Nullable
    public LoadResult getLoadResult() {
        return this.loadResult;
    }

    public abstract ConfigModels.ExpiryWindow getWindow();

    public abstract String getAppId();

    public final long getExpiryMillis() {
        // Cached after the first non-zero window; a null window or a 0 result is queried again on
        // the next call, and a window of 0 makes shouldRefresh return true whenever any time has
        // passed.
        if (this.expiryMillis == 0L) {
            ConfigModels.ExpiryWindow window = getWindow();

            if (window != null) {
                this.expiryMillis = window.getMillis();
            }
        }
        return this.expiryMillis;
    }
}
